/*
 * Passes each sight recording state change to LauncherUI.setSightRecording, with the boolean
 * unchanged.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.plugin.sight.encode.ui.SightRecordCallback;

final class SightEncodeCallback implements SightRecordCallback {
    final LauncherUI launcherUI;

    SightEncodeCallback(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onSightRecordingChanged(boolean isRecording) {
        this.launcherUI.setSightRecording(isRecording);
    }
}
