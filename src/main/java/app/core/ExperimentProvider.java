/*
 * Provides an experiment value built from registry group 2 and throws NullPointerException if the
 * result is null. create returns the holder's shared instance.
 */
package app.core;

import com.google.common.base.Preconditions;

public final class ExperimentProvider implements InstanceProvider {
    public static ExperimentProvider create() {
        return ExperimentProviderHolder.get();
    }

    @Override
    public final Object provide() {
        ExperimentValue value = ExperimentValues.from(ExperimentRegistry.getInstance().forGroup(2));
        Preconditions.checkNotNull(value);
        return value;
    }
}
