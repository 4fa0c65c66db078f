package app.core;

/**
 * How one renderer is configured for the selected tracks.
 */
public final class RendererConfig {
}
