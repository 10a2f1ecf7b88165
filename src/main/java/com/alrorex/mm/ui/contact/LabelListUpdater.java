/*
 * Loads all labels from the label provider into the activity's labelList and notifies the
 * activity. It then posts a main-thread task that reports the update.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;

final class LabelListUpdater implements Runnable {
    final MMBaseSelectContactUI activity;

    LabelListUpdater(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final void run() {
        this.activity.labelList = PluginServices.getLabelProvider().getAllLabels();
        MMBaseSelectContactUI.onLabelsLoaded(this.activity);
        AsyncUtil.postToMainThread(new LabelListPoster(this));
    }

    /**
     * The suffix marks this task in its string form.
     */
    public final String toString() {
        return super.toString() + "|updateLabelList";
    }
}
