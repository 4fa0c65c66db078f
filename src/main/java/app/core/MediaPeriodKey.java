package app.core;

/**
 * Names one period of the media: the period's uid and the sequence number of its window.
 */
public final class MediaPeriodKey {

    public final Object periodUid;

    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
