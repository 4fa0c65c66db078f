package app.core;

public final class ExperimentProvider implements InstanceProvider {
    public static ExperimentProvider create() {
        return ExperimentProviderHolder.get();
    }

    @Override
    public final Object provide() {
        ExperimentValue value = ExperimentValues.from(ExperimentRegistry.getInstance().forGroup(2));
        ProvisionChecks.checkReturned(value);
        return value;
    }
}
