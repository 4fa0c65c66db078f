package app.core;

import java.security.Provider;
import java.security.Security;

public final class ProviderLookup {
    private ProviderLookup() {
    }

    /** The security provider the platform prefers (the first installed), or null when none is installed. */
    public static Provider preferred() {
        Provider[] providers = Security.getProviders();
        return providers.length > 0 ? providers[0] : null;
    }
}
