package app.core;

public final class SecretBytes {
    public final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes random(int size) {
        return new SecretBytes(SecureRandoms.randomBytes(size));
    }
}
