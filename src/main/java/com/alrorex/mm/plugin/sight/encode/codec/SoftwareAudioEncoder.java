/*
 * Records 16-bit mono PCM at 44.1 kHz through a PcmRecorder2 that calls back onDataRead, and
 * writes each block straight to the native audio encoder of the data buffer. The first block read
 * only turns encoding on and posts onPcmReady to the main thread, so audio is written from the
 * next block on. openMicrophone and the constants are shared with the MediaCodec encoder.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Looper;

import com.alrorex.mm.audio.recorder.PcmRecorder2;
import com.alrorex.mm.audio.recorder.RecordCallback;
import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;

/**
 * Reads PCM from the microphone and hands it to the native encoder of the data buffer. The first
 * block read tells the listener that PCM is ready; audio is kept from then on.
 */
final class SoftwareAudioEncoder implements AudioEncoder, RecordCallback {
    private static final String TAG = "!44@/B4Tb64lLpIkWKsiUG1uw5icRFEM+G/dbaC/FkP7iZ4=";
    static final int SAMPLE_RATE = 44100;
    /**
     * PCM block size in bytes: 1024 samples of 16-bit mono.
     */
    static final int FRAME_SIZE = 2048;

    private int bufferId = -1;
    private AudioRecord audioRecord;
    private PcmRecorder2 pcmRecorder;
    private volatile PcmReadyListener pcmReadyListener;
    private volatile boolean encoding = false;
    private final MainHandler readyHandler = new MainHandler(Looper.getMainLooper());

    @Override
    public final int init(int bufID, String aacFileSavePath) {
        bufferId = bufID;
        if (SightVideoJNI.initAudioEncoder(bufID, aacFileSavePath) < 0) {
            return -1;
        }
        // On success the caller gets the block size; it gets -1 if the native encoder could not be
        // set up.
        return FRAME_SIZE;
    }

    @Override
    public final int start(PcmReadyListener listener) {
        pcmReadyListener = listener;
        encoding = false;
        audioRecord = openMicrophone();
        if (audioRecord == null) {
            return -1;
        }
        pcmRecorder = new PcmRecorder2(audioRecord, false, FRAME_SIZE, this, false);
        return pcmRecorder.startRecord() ? 0 : -1;
    }

    static AudioRecord openMicrophone() {
        AudioRecord record = null;
        try {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // The buffer holds at least four blocks (8192 bytes), or the platform minimum if that
            // is larger.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, FRAME_SIZE * 4));
            // Recording starts here, so the AudioRecord is already running when PcmRecorder2
            // receives it.
            record.startRecording();
            return record;
        } catch (Exception e) {
            Log.e(TAG, "open microphone error %s", e.getMessage());
            if (record != null) {
                record.release();
            }
            return null;
        }
    }

    @Override
    public final int stop() {
        encoding = false;
        pcmReadyListener = null;
        if (pcmRecorder != null) {
            pcmRecorder.stopRecord();
            pcmRecorder = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        return 0;
    }

    /** The PCM goes to the encoder as it is read. */
    @Override
    public final void encodeFrame() {
    }

    @Override
    public final void onDataRead(byte[] data, int length) {
        // This check comes before the listener branch, so the first block is not written.
        if (encoding) {
            SightVideoJNI.writeAudioData(bufferId, data, length);
        }
        // Read once into a local, because stop may clear the volatile field from another thread.
        final PcmReadyListener listener = pcmReadyListener;
        if (listener != null) {
            // The listener is cleared and encoding set here on the recorder's thread, so later
            // blocks are written at once without waiting for the main thread to run the notice.
            pcmReadyListener = null;
            encoding = true;
            readyHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPcmReady();
                }
            });
        }
    }

    @Override
    public final void onRecordProgress(int retCode, int errType) {
        Log.w(TAG, "on rec error, %d, %d", retCode, errType);
    }
}
