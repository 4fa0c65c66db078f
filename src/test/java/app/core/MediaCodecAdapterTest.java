package app.core;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaCodecAdapterTest.RecordingCodec.class)
public class MediaCodecAdapterTest {

    /** Records what reaches the codec's secure queue and its render choice. */
    @Implements(MediaCodec.class)
    public static class RecordingCodec extends ShadowMediaCodec {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void native_queueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo info, long timeUs, int flags) {
            calls.add("secure offset=" + offset + " flags=" + flags);
        }

        @Implementation
        @Override
        protected void releaseOutputBuffer(int index, boolean render) {
            calls.add("render=" + render);
            super.releaseOutputBuffer(index, render);
        }
    }

    @Test
    public void drivesCodecFromCreationToRelease() throws Exception {
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/x-test");
        List<MediaCodec> live = new ArrayList<>();
        MediaCodecAdapter adapter = new MediaCodecAdapter(codec, new CodecCallbacks() {
            public void addCodec(MediaCodec c) { live.add(c); }
            public void removeCodec(MediaCodec c) { live.remove(c); }
        }, new CodecFactoryArgs());
        assertEquals(List.of(codec), live);
        codec.configure(MediaFormat.createAudioFormat("audio/x-test", 44100, 2), null, null, 0);
        codec.start();

        int input = adapter.dequeueInputBuffer();
        adapter.getInputBuffer(input).put(new byte[] {7, 8, 9});
        adapter.queueInputBuffer(input, 0, 3, 1234L, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int output;
        do {
            output = adapter.dequeueOutputBuffer(info);
        } while (output == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        assertTrue(output >= 0);
        assertEquals(3, info.size);
        assertEquals(1234L, info.presentationTimeUs);
        assertEquals(8, adapter.getOutputBuffer(output).get(1));
        adapter.releaseOutputBufferOrDrop(output, true);
        adapter.queueSecureInputBuffer(adapter.dequeueInputBuffer(), 2, MediaCodec.CryptoInfo::new, 5L,
                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        assertEquals(List.of("render=true", "secure offset=2 flags=4"), RecordingCodec.calls);

        adapter.stopAndRelease();
        assertTrue(live.isEmpty());
    }
}
