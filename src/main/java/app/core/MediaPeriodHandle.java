package app.core;

/**
 * One period of the media as the player prepares it.
 */
public interface MediaPeriodHandle {
}
