package app.core;

import com.google.common.collect.Ordering;

/**
 * Shared values of the track selectors.
 */
public final class TrackSelectorDefaults {

    /**
     * Orders format values (bitrates, sizes) from low to high.
     */
    public static final Ordering FORMAT_ORDERING = Ordering.natural();

    private TrackSelectorDefaults() {
    }
}
