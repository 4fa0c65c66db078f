package app.core;

import com.google.common.base.Preconditions;

public final class DfProvider implements InstanceProvider {
    public DfProvider(ProviderModule module) {
    }

    @Override
    public final Object provide() {
        SharedValue instance = SharedInstances.defaultValue();
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
