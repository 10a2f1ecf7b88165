package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;

/**
 * Periodic callback that monitors recording duration.
 * Shows a countdown in the chat-footer during the last 10 seconds
 * and auto-stops recording at the 60-second maximum.
 *
 * Returns {@code true} to keep ticking, {@code false} once the
 * recording has been stopped at the limit.
 */
final class RecordCountdownCheck implements com.alrorex.mm.sdk.platformtools.DataFlowCallback {
    final ChattingController controller;

    RecordCountdownCheck(ChattingController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTimerExpired() {
        // Duration in milliseconds. The window is inclusive at both ends, so a tick at exactly
        // 60000 shows a 0 countdown and then stops below on the same tick.
        long elapsed = controller.recorder.getDuration();
        com.alrorex.mm.sdk.platformtools.Log.d(
                "!56@/B4Tb64lLpKwUcOR+EdWcty+WvCaqY0r1h+IytP2caAOFJMyUBO6MA==",
                "ms " + elapsed);

        // Show countdown during last 10 seconds (50s -> 60s)
        if (elapsed >= 50000L && elapsed <= 60000L) {
            // The flag makes the alert fire on the first tick inside the window only; later ticks
            // just refresh the text.
            if (!controller.countdownWarned) {
                com.alrorex.mm.sdk.platformtools.StringUtil.alert(
                        controller.fragment.getContext());
                controller.countdownWarned = true;
            }
            // Integer division truncates. For example, elapsed 52300 gives (60000 - 52300) / 1000
            // = 7, and elapsed 59999 gives 0.
            int remaining = (int) ((60000L - elapsed) / 1000L);
            controller.chatFooter.setPopupHint(
                    controller.fragment.getResources()
                            .getQuantityString(ResourceIds2.voiceRecordCountdown, remaining, remaining));
        }

        // At 60 seconds: auto-stop recording
        if (elapsed >= 60000L) {
            com.alrorex.mm.sdk.platformtools.Log.v(
                    "!56@/B4Tb64lLpKwUcOR+EdWcty+WvCaqY0r1h+IytP2caAOFJMyUBO6MA==",
                    "record stop on countdown");
            controller.stopRecording();
            controller.chatFooter.updateVolumeLevel(-1);
            com.alrorex.mm.sdk.platformtools.PlatformUtil.showToast(
                    controller.fragment.getContext(),
                    ResourceIds3.voiceRecordTimeLimit);
            // Returning false ends the periodic ticks, so the stop, the footer reset and the toast
            // run once.
            return false;
        }

        return true;
    }
}
