package com.alrorex.mm.ui.chatting;

import android.media.MediaRecorder;
import android.os.SystemClock;

/**
 * The chat screen's voice recorder: AMR from the microphone into a file, with the loudest level
 * (0 to 100) since the last call and the time recorded so far.
 */
final class VoiceRecorder {
    private MediaRecorder mediaRecorder;
    private String fileName;
    private long startTime;

    final boolean start(String fileName) {
        this.fileName = fileName;
        this.mediaRecorder = new MediaRecorder();
        try {
            this.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            this.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            this.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            this.mediaRecorder.setOutputFile(fileName);
            this.mediaRecorder.prepare();
            this.mediaRecorder.start();
        } catch (Exception e) {
            this.mediaRecorder.release();
            this.mediaRecorder = null;
            return false;
        }
        this.startTime = SystemClock.elapsedRealtime();
        return true;
    }

    /** True when a recording was running. */
    final boolean stop() {
        if (this.mediaRecorder == null) {
            return false;
        }
        try {
            this.mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any data was written
        }
        this.mediaRecorder.release();
        this.mediaRecorder = null;
        return true;
    }

    final boolean isRecording() {
        return this.mediaRecorder != null;
    }

    /** The loudest level since the last call, 0 to 100. */
    final int getMaxAmplitude() {
        return this.mediaRecorder == null ? 0 : this.mediaRecorder.getMaxAmplitude() * 100 / 32768;
    }

    /** Milliseconds since the recording started. */
    final long getDuration() {
        return this.mediaRecorder == null ? 0 : SystemClock.elapsedRealtime() - this.startTime;
    }

    final String getFileName() {
        return this.fileName;
    }
}
