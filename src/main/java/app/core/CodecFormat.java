package app.core;

/**
 * The format of one track, as renderers and codecs rate it.
 */
public final class CodecFormat {
}
