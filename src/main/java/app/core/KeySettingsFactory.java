/*
 * Produces settings by filling a SignatureSettings builder with fixed key and nonce sizes plus the
 * default hash and format, then building it.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KeySettingsFactory implements KeyManagerBase {
    @Override
    public final Object create() throws GeneralSecurityException {
        SignatureSettings builder = new SignatureSettings(null);
        builder.setKeySize(64);
        builder.setNonceSize(64);
        builder.setHash(HashAlgorithm.defaultHash);
        builder.setFormat(SignatureFormat.defaultFormat);
        return builder.build();
    }
}
