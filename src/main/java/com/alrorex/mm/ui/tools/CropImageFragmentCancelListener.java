/*
 * Cancel listener for the fragment-hosted crop task's progress dialog; it only sets the task's
 * cancelled flag, which suppresses the crop launch.
 */
package com.alrorex.mm.ui.tools;

import android.content.DialogInterface;

final class CropImageFragmentCancelListener implements DialogInterface.OnCancelListener {
    final CropImageFragmentTask task;

    CropImageFragmentCancelListener(CropImageFragmentTask task2) {
        this.task = task2;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.task.cancelled = true;
    }
}
