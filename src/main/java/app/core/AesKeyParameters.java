package app.core;

public final class AesKeyParameters extends SymmetricParameters {
    public final int keySize;
    public final AesVariant variant;

    public AesKeyParameters(int keySize, AesVariant variant, BuilderToken token) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
