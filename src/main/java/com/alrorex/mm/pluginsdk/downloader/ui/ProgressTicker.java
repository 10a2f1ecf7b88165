/*
 * Timer callback that adds 5 to the ProgressDialogUI's bar on each tick while the bar is below 90.
 * From 0, the bar reaches 90 after 18 ticks and then stays there.
 */
package com.alrorex.mm.pluginsdk.downloader.ui;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

final class ProgressTicker implements DataFlowCallback {
    final ProgressDialogUI dialog;

    ProgressTicker(ProgressDialogUI dialogui) {
        this.dialog = dialogui;
    }

    @Override
    public final boolean onTimerExpired() {
        if((this.dialog.progressBar != null) && (this.dialog.progressBar.getProgress() < 90)) {
            this.dialog.progressBar.incrementProgressBy(5);
            return true;
        }

        // Returns true in every case, including when the bar is missing or already at 90.
        return true;
    }
}
