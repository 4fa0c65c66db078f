package app.core;

import java.security.GeneralSecurityException;

public final class SignatureSettings {

    public Integer keySize = null;

    public Integer nonceSize = null;

    public HashAlgorithm hash = null;

    public SignatureFormat format = null;

    public SignatureSettings(BuilderToken token) {
    }

    public final SignatureSettings setKeySize(int keySize) {
        this.keySize = keySize;
        return this;
    }

    public final SignatureSettings setNonceSize(int nonceSize) {
        this.nonceSize = nonceSize;
        return this;
    }

    public final SignatureSettings setHash(HashAlgorithm hash) {
        this.hash = hash;
        return this;
    }

    public final SignatureSettings setFormat(SignatureFormat format) {
        this.format = format;
        return this;
    }

    public final SignatureSettings build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if (this.nonceSize == null) {
            throw new GeneralSecurityException("Nonce size is not set");
        } else if (this.hash == null) {
            throw new GeneralSecurityException("Hash is not set");
        } else if (this.format == null) {
            throw new GeneralSecurityException("Format is not set");
        }
        return this;
    }
}
