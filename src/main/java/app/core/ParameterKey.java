package app.core;

public final class ParameterKey implements KeyMessage {
    public final SymmetricParameters parameters;
    public final SecretBytes keyBytes;

    public ParameterKey(SymmetricParameters parameters, SecretBytes keyBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
