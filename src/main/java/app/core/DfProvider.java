package app.core;

public final class DfProvider implements InstanceProvider {
    public DfProvider(ProviderModule module) {
    }

    @Override
    public final Object provide() {
        SharedValue instance = SharedInstances.defaultValue();
        ProvisionChecks.checkReturned(instance);
        return instance;
    }
}
