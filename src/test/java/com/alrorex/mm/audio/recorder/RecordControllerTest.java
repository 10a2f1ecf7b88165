/*
 * Tests the recorders of audio/recorder against Robolectric's shadow microphone. Before each test,
 * the shadow's source is replaced by a counter that fills every read with the next bytes of a
 * ramp, and it is cleared after each test. Each test builds AudioRecords at 16 kHz mono 16-bit
 * with a 6400-byte buffer. The threaded tests wait on a Listener latch that opens after three
 * onDataRead calls, so those recorders are checked only once they have delivered at least three
 * reads.
 */
package com.alrorex.mm.audio.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** audio/recorder: PCM from the microphone (Robolectric's shadow) is recorded into chunks. */
@RunWith(RobolectricTestRunner.class)
public class RecordControllerTest {
    /**
     * The next value of the ramp; recorder threads read concurrently, so it is advanced under the
     * test's lock.
     */
    private int next;

    @Before
    public void microphone() {
        // the shadow microphone gives a ramp of bytes, so each chunk can be checked
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                synchronized (RecordControllerTest.this) {
                    for (int i = 0; i < size; i++) {
                        data[offset + i] = (byte) next++;
                    }
                }
                return size;
            }
        });
    }

    @After
    public void clear() {
        ShadowAudioRecord.clearSource();
    }

    private static AudioRecord mic() {
        return new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 6400);
    }

    private static class Listener implements RecordCallback {
        final CountDownLatch reads = new CountDownLatch(3);

        @Override
        public void onDataRead(byte[] data, int length) {
            reads.countDown();
        }

        @Override
        public void onRecordProgress(int first, int second) {
        }
    }

    @Test
    public void recordsChunksOnItsOwnThread() throws Exception {
        Listener listener = new Listener();
        RecordController controller = new RecordController(mic(), 640, true, listener);
        final int[] sunk = new int[1];
        controller.setDataSink(new RecordController.DataSink() {
            @Override
            public void write(byte[] data, int length) {
                sunk[0] += length;
            }
        });
        assertTrue(controller.start());
        assertTrue(listener.reads.await(5, TimeUnit.SECONDS));
        controller.stop();
        AudioChunk[] chunks = controller.getChunks();
        assertTrue(chunks.length >= 3);
        assertEquals(640, chunks[0].size);
        // each chunk keeps its own copy: the second starts where the first ended
        assertEquals((byte) 640, chunks[1].buf[0]);
        // Every chunk's bytes must also have reached the data sink; for example, three chunks of
        // 640 give 1920.
        assertEquals(chunks.length * 640, sunk[0]);
    }

    @Test
    public void periodRecorderReadsAtStartAndRefusesASecondStart() {
        Listener listener = new Listener();
        RecordController controller = new RecordController(mic(), 640, false, listener);
        assertTrue(controller.start());
        // With the third constructor argument false, the controller is expected to have read
        // exactly one chunk by the time start returns.
        assertEquals(1, controller.getChunks().length);
        assertEquals(640, controller.getChunks()[0].size);

        PcmRecorder recorder = new PcmRecorder(mic(), listener, false, 320, 640);
        assertTrue(recorder.startRecord());
        // A second startRecord while the first is running is expected to return false rather than
        // start again.
        assertFalse(recorder.startRecord());
        recorder.stopRecord();
        controller.stop();
    }

    @Test
    public void ringBufferIsDrainedByTheTimer() throws Exception {
        Listener listener = new Listener();
        AudioRecord record = mic();
        record.startRecording();
        PcmRecorder2 recorder = new PcmRecorder2(record, true, 640, listener, true);
        assertTrue(recorder.startRecord());
        assertTrue(listener.reads.await(5, TimeUnit.SECONDS));
        recorder.stopRecord();
        // After stopRecord, the ring buffer is expected to report -1 readable bytes.
        assertEquals(-1, recorder.getReadableBytes());
    }
}
