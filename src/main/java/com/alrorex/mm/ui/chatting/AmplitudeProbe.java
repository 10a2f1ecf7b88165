package com.alrorex.mm.ui.chatting;

/**
 * Periodic callback that updates the recording amplitude meter.
 * Always returns {@code true} to keep ticking.
 */
final class AmplitudeProbe implements com.alrorex.mm.sdk.platformtools.DataFlowCallback {
    final ChattingController controller;

    AmplitudeProbe(ChattingController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTimerExpired() {
        controller.chatFooter.updateVolumeLevel(
                controller.recorder.getMaxAmplitude());
        return true;
    }
}
