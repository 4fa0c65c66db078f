/*
 * Wraps a MediaCodec for synchronous buffer use, forwarding most calls directly. On API 35 and
 * above, the codec is registered with the callbacks object at construction and unregistered at
 * release, in both cases only when callbacks were given. Dequeue calls use a zero timeout, and
 * output dequeue skips buffer-change notices.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecAdapter implements CodecAdapter {
    public final CodecCallbacks listener;
    public final MediaCodec codec;
    public MediaCodecAdapter(MediaCodec mediaCodec, CodecCallbacks listener, CodecFactoryArgs args)
    {
        this.codec = mediaCodec;
        this.listener = listener;
        if (AndroidVersion.sdkInt >= 35) {
            if (listener != null) {
                listener.addCodec(mediaCodec);
            }
        }
    }

    @Override
    public boolean supportsFormat(CodecFormat format)
    {
        // Reports every format as unsupported.
        return false;
    }

    @Override
    public int dequeueInputBuffer()
    {
        // A timeout of 0 returns at once, with MediaCodec.INFO_TRY_AGAIN_LATER when no input
        // buffer is free.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags)
    {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfoSource source, long presentationTimeUs, int flags)
    {
        // Converts the caller's crypto description into the platform CryptoInfo before queueing.
        MediaCodec.CryptoInfo info = source.toCryptoInfo();
        this.codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info)
    {
        // Buffer-change notices are skipped because buffers are fetched by index. Other info
        // codes, such as INFO_OUTPUT_FORMAT_CHANGED and INFO_TRY_AGAIN_LATER, go back to the
        // caller.
        while(true) {
            int index = this.codec.dequeueOutputBuffer(info, 0L);
            if (index != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                return index;
            }
        }
    }

    @Override
    public void releaseOutputBuffer(int index, long timestamp)
    {
        // The second argument is the render timestamp MediaCodec expects, in nanoseconds.
        this.codec.releaseOutputBuffer(index, timestamp);
    }

    @Override
    public ByteBuffer getInputBuffer(int index)
    {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index)
    {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public void flush()
    {
        this.codec.flush();
    }

    @Override
    public void setParameters(Bundle bundle)
    {
        this.codec.setParameters(bundle);
    }

    @Override
    public void setVideoScalingMode(int mode)
    {
        this.codec.setVideoScalingMode(mode);
    }

    @Override
    public void setOutputSurface(Surface surface)
    {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface()
    {
        this.codec.detachOutputSurface();
    }

    @Override
    public MediaFormat getOutputFormat()
    {
        return this.codec.getOutputFormat();
    }

    @Override
    public void releaseOutputBufferOrDrop(int index, boolean render)
    {
        // True renders the buffer to the output surface; false drops it.
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void stopAndRelease()
    {
        try {
            final int sdkInt = AndroidVersion.sdkInt;
            // stop is called before release only on API 30 to 32.
            if (sdkInt >= 30 && sdkInt < 33) {
                this.codec.stop();
            }
        } finally {
            if (AndroidVersion.sdkInt >= 35 && this.listener != null) {
                this.listener.removeCodec(this.codec);
            }
            this.codec.release();
        }
    }
}
