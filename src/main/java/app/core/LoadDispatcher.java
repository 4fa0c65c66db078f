package app.core;

/**
 * Reports load events for one media period.
 */
public final class LoadDispatcher {

    public final MediaPeriodKey periodKey;

    public LoadDispatcher(MediaPeriodKey periodKey) {
        this.periodKey = periodKey;
    }
}
