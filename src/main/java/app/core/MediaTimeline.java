package app.core;

/**
 * The timeline of the media being played; EMPTY while there is none.
 */
public class MediaTimeline {

    public static final MediaTimeline EMPTY = new MediaTimeline();
}
