package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * The calls a renderer makes on a codec.
 */
public interface CodecAdapter {

    boolean supportsFormat(CodecFormat format);

    int dequeueInputBuffer();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, int offset, CryptoInfoSource source, long presentationTimeUs, int flags);

    int dequeueOutputBuffer(MediaCodec.BufferInfo info);

    void releaseOutputBuffer(int index, long timestamp);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void flush();

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int mode);

    void setOutputSurface(Surface surface);

    void detachOutputSurface();

    MediaFormat getOutputFormat();

    void releaseOutputBufferOrDrop(int index, boolean render);

    void stopAndRelease();
}
