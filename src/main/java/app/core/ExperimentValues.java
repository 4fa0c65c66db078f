package app.core;

import java.util.List;

public final class ExperimentValues {
    public static ExperimentValue from(List<String> ids) {
        return new ExperimentValue(ids);
    }
}
