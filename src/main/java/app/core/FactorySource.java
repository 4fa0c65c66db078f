package app.core;

/**
 * Provides the service manager it was given.
 */
public final class FactorySource extends GivenValueProvider<ServiceManager> {
    public FactorySource(ServiceManager value) {
        super(value);
    }
}
