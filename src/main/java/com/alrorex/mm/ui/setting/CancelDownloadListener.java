/*
 * Dialog cancel callback that asks the shared scene queue to cancel the one download task bound to
 * it.
 */
package com.alrorex.mm.ui.setting;

import android.content.DialogInterface;
import com.alrorex.mm.download.DownloadTask;
import com.alrorex.mm.model.ServiceCenter;

final class CancelDownloadListener implements DialogInterface.OnCancelListener {
    final SettingsItem outer;

    /**
     * Fixed at construction, so each cancel targets this same task.
     */
    final DownloadTask task;

    CancelDownloadListener(SettingsItem outer, DownloadTask task) {
        this.outer = outer;
        this.task = task;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ServiceCenter.getSceneQueue().cancel(this.task);
    }
}
