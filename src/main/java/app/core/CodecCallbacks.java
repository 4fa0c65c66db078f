package app.core;

import android.media.MediaCodec;

/**
 * Told about each codec from its creation to its release.
 */
public interface CodecCallbacks {

    void addCodec(MediaCodec codec);

    void removeCodec(MediaCodec codec);
}
