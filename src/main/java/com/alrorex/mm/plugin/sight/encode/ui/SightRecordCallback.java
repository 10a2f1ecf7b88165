package com.alrorex.mm.plugin.sight.encode.ui;

/**
 * The host of the recorder, told when the recorder is put away.
 */
public interface SightRecordCallback {
    void onSightRecordingChanged(boolean isRecording);
}
