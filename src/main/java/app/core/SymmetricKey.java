package app.core;

public final class SymmetricKey extends CryptoKey {
    public final SymmetricParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    private SymmetricKey(SymmetricParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    public static SymmetricKey create(SymmetricParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        return new SymmetricKey(parameters, keyBytes, idRequirement);
    }
}
