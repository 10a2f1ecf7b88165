package com.alrorex.mm.audio.recorder;

import android.media.AudioRecord;

import com.alrorex.mm.sdk.platformtools.Log;

import java.util.LinkedList;

/**
 * Records PCM from an AudioRecord through PcmRecorder (period notifications) or PcmRecorder2 (its
 * own thread), keeps each read as an AudioChunk, copies it to the data sink if one is set and, while
 * notifyEnabled, passes it on to the listener.
 */
public final class RecordController implements RecordCallback {
    /** Takes every read, e.g. a PCM file writer. */
    public interface DataSink {
        void write(byte[] data, int length);
    }

    DataSink dataSink;
    boolean notifyEnabled;
    private final AudioRecord audioRecord;
    private final RecorderBase recorder;
    private final RecordDataListener forwarder = new RecordDataForwarder(this);
    private final RecordCallback listener;
    private final LinkedList<AudioChunk> chunks = new LinkedList<AudioChunk>();

    public RecordController(AudioRecord audioRecord, int frameSize, boolean ownThread, RecordCallback listener) {
        this.audioRecord = audioRecord;
        this.listener = listener;
        this.notifyEnabled = listener != null;
        // 16-bit PCM: frameSize bytes are frameSize / 2 frames between notifications
        this.recorder = ownThread ? new PcmRecorder2(audioRecord, true, frameSize, this, false)
                : new PcmRecorder(audioRecord, this, true, frameSize / 2, frameSize);
    }

    public final void setDataSink(DataSink dataSink) {
        this.dataSink = dataSink;
    }

    public final boolean start() {
        this.audioRecord.startRecording();
        return this.recorder.startRecord();
    }

    public final void stop() {
        this.recorder.stopRecord();
        this.audioRecord.stop();
        this.audioRecord.release();
    }

    /** The chunks read so far, oldest first. */
    public final synchronized AudioChunk[] getChunks() {
        return this.chunks.toArray(new AudioChunk[0]);
    }

    @Override
    public final void onDataRead(byte[] data, int length) {
        this.forwarder.onRecordData(length, data);
    }

    @Override
    public final void onRecordProgress(int first, int second) {
        if (this.listener != null) {
            this.listener.onRecordProgress(first, second);
        }
    }

    static void handleData(RecordController controller, byte[] data, int length) {
        // the recorders reuse their buffer, so each chunk keeps a copy
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        synchronized (controller) {
            controller.chunks.add(new AudioChunk(copy, length));
        }
    }

    static void dispatchData(RecordController controller, byte[] data, int length) {
        controller.listener.onDataRead(data, length);
    }

    static void dispatchError(RecordController controller, int error) {
        Log.e("RecordController", "read error %d", Integer.valueOf(error));
    }
}
