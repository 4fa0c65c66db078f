/*
 * Supplies the shared default value on each call, throwing NullPointerException when none is
 * available.
 */
package app.core;

import com.google.common.base.Preconditions;

public final class DefaultValueProvider implements InstanceProvider {
    public DefaultValueProvider(ProviderModule module) {
    }

    @Override
    public final Object provide() {
        SharedValue instance = SharedInstances.defaultValue();
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
