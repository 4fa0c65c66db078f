package app.core;

import java.util.List;

/**
 * The experiment ids of one group.
 */
public final class ExperimentValue {
    public final List<String> ids;

    public ExperimentValue(List<String> ids) {
        this.ids = ids;
    }
}
