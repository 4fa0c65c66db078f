package app.core;

public final class HashAlgorithm {
    public static final HashAlgorithm defaultHash = new HashAlgorithm();

    private HashAlgorithm() {
    }
}
