package app.core;

import java.security.GeneralSecurityException;

public interface KeyFactoryFunction {
    CryptoKey createKey(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException;
}
