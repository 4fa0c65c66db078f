package app.core;

/**
 * The speed of playback; DEFAULT plays at normal speed.
 */
public final class PlaybackSpeed {

    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0F);

    public final float speed;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
    }
}
