package app.core;

public final class ExperimentProviderHolder {
    public static final ExperimentProvider INSTANCE = new ExperimentProvider();

    public static ExperimentProvider get() {
        return INSTANCE;
    }
}
