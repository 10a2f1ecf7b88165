/*
 * Checks which AAC encoder the recorder ends up with: a MediaCodec encoder when one is registered,
 * and the software encoder when configuring that codec throws. Both tests make one recording
 * through recordAudio. It starts the recorder, waits for Start, feeds two preview frames with one
 * second of main-looper time between them, stops, and reads back the AAC file kept beside the
 * output path. setUp turns the shared useMediaCodec switch on and installs a microphone source.
 * tearDown turns the switch off and clears the source and the registered codecs, so no test sees
 * another's setup.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;

import com.alrorex.mm.compatible.device.DeviceConfig;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The recorder's audio: AAC through MediaCodec where it is served, the software encoder else. */
@RunWith(RobolectricTestRunner.class)
public class SightRecorderImplTest {
    @Before
    public void setUp() {
        // This is a static setting shared by every recorder; tearDown puts it back to 0.
        DeviceConfig.settings.useMediaCodec = 1;
        // the microphone gives a block every 10 ms
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // The sleep paces reads at about one block per 10 ms of real time, rather than
                    // answering as fast as the recording thread asks.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupted read returns 0 bytes instead of throwing into the recording
                    // thread.
                    return 0;
                }
                for (int i = 0; i < size; i++) {
                    // Writes a ramp that wraps through the byte cast, so the encoder gets varying
                    // samples: for example, i = 300 gives 300 - 256 = 44.
                    data[offset + i] = (byte) i;
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        DeviceConfig.settings.useMediaCodec = 0;
        ShadowAudioRecord.clearSource();
        ShadowMediaCodec.clearCodecs();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, so about five seconds. Each pass idles the main
        // looper so callbacks posted there can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A condition that never held fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** Records two frames 1 s apart and returns the audio file the sight was muxed with. */
    private static byte[] recordAudio(SightRecorderImpl recorder) throws Exception {
        recorder.requestStart();
        recorder.initialize();
        // The recorder reaches Start asynchronously, so the status is polled rather than assumed
        // after initialize.
        await(() -> recorder.getStatus() == EncodeStatus.Start);
        // 640 * 480 * 3 / 2 = 460800 bytes: a full 640x480 luma plane plus quarter-size chroma.
        // The recorder itself was built for 320x240.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        recorder.getPreviewCallback().onPreviewFrame(frame, null);
        // This real sleep gives the recording threads time to take the first frame before looper
        // time moves on.
        Thread.sleep(100);
        // Advances the main looper's clock by 1000 ms, which is the span between the two frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        recorder.getPreviewCallback().onPreviewFrame(frame, null);
        // A one-element array gives the lambda a flag it can set.
        final boolean[] done = {false};
        recorder.stopRecord(() -> done[0] = true);
        await(() -> done[0]);
        FileInputStream in = new FileInputStream(SightFileUtil.getAacPath(recorder.getOutputPath()));
        byte[] audio = in.readAllBytes();
        in.close();
        return audio;
    }

    @Test
    public void aacFramesComeFromMediaCodecWhereItIsServed() throws Exception {
        ShadowMediaCodec.addEncoder("audio/mp4a-latm",
                new ShadowMediaCodec.CodecConfig(2048, 2048, (in, out) -> out.put(in)));
        SightRecorderImpl recorder = new SightRecorderImpl(320, 240, 500000);
        byte[] audio = recordAudio(recorder);
        assertTrue(recorder.audioEncoder instanceof MediaCodecAudioEncoder);
        // More than 7 bytes means at least one 7-byte ADTS header plus payload.
        assertTrue(audio.length > 7);
        // each frame starts with its ADTS header, whose length field covers the header
        assertEquals((byte) 0xFF, audio[0]);
        // 0xFF 0xF1 is the 12-bit ADTS sync word followed by MPEG-4 id, layer 0 and no CRC.
        assertEquals((byte) 0xF1, audio[1]);
        // The 13-bit frame length takes the low 2 bits of byte 3, all of byte 4 and the top 3 bits
        // of byte 5. For example, bytes 0x01, 0x02, 0x20 give 2048 + 16 + 1 = 2065.
        int length = ((audio[3] & 3) << 11) | ((audio[4] & 0xFF) << 3) | ((audio[5] & 0xFF) >> 5);
        // Because the length includes the header, audio[length] is the first byte of the next
        // frame, so the file must hold at least two frames.
        assertEquals((byte) 0xFF, audio[length]);
    }

    @Test
    public void softwareEncoderTakesOverWhenMediaCodecFails() throws Exception {
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(2048, 2048,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        out.put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                        // Throwing from configure makes the MediaCodec path fail during setup.
                        throw new IllegalStateException("no AAC encoder on this device");
                    }
                }));
        SightRecorderImpl recorder = new SightRecorderImpl(320, 240, 500000);
        byte[] audio = recordAudio(recorder);
        assertTrue(recorder.audioEncoder instanceof SoftwareAudioEncoder);
        assertTrue(audio.length > 0);
        // The 1000 ms of looper time between the two frames reads back as a duration of 1.
        assertEquals(1, recorder.getDuration());
    }
}
