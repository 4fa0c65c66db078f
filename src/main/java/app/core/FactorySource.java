package app.core;

import javax.inject.Provider;

/**
 * Provides the service manager it was given.
 */
public final class FactorySource implements Provider {
    public final ServiceManager value;

    public FactorySource(ServiceManager value) {
        this.value = value;
    }

    @Override
    public final ServiceManager get() {
        return this.value;
    }
}
