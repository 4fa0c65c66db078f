package app.core;

/** Access marker of ClassPair's constructor; only null is passed. */
public final class SerializationMarker {
    private SerializationMarker() {
    }
}
