package app.core;

/**
 * What a codec was created with.
 */
public final class CodecFactoryArgs {
}
