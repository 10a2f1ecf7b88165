package com.alrorex.mm.ui.chatting;

/**
 * Runnable that stops the tone player if one is present.
 */
final class StopToneRunnable implements Runnable {
    final ChattingController controller;

    StopToneRunnable(ChattingController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // When no tone player exists, the run is a no-op, so it can be posted before a player is
        // created or after it is cleared.
        if (controller.tonePlayer != null) {
            controller.tonePlayer.stopTone();
        }
    }
}
