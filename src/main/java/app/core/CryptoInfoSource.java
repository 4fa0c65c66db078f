package app.core;

import android.media.MediaCodec;

/**
 * Gives the encryption info of a sample in the codec's form.
 */
public interface CryptoInfoSource {

    MediaCodec.CryptoInfo toCryptoInfo();
}
