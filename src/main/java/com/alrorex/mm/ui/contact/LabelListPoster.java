/*
 * Posted to the main thread once labels load; tells the activity its label list was updated.
 */
package com.alrorex.mm.ui.contact;

final class LabelListPoster implements Runnable {
    final LabelListUpdater updater;

    LabelListPoster(LabelListUpdater labelListUpdater) {
        this.updater = labelListUpdater;
    }

    public final void run() {
        this.updater.activity.onLabelListUpdated();
    }
}
