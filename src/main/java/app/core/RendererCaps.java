package app.core;

/**
 * What a renderer can play. supportsFormat gives the support level in its low three bits and the
 * adaptive support in bits 3 and 4.
 */
public interface RendererCaps {

    int supportsFormat(CodecFormat format);

    int mixedAdaptationSupport();

    String getName();

    int getTrackType();
}
