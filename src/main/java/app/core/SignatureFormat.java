package app.core;

public final class SignatureFormat {
    public static final SignatureFormat defaultFormat = new SignatureFormat();

    private SignatureFormat() {
    }
}
