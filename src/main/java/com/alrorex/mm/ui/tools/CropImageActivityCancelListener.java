/*
 * Cancel listener for the crop task's progress dialog; it only sets the task's cancelled flag,
 * which onPostExecute checks before launching the crop activity.
 */
package com.alrorex.mm.ui.tools;

import android.content.DialogInterface;

final class CropImageActivityCancelListener implements DialogInterface.OnCancelListener {
    final CropImageActivityTask task;

    CropImageActivityCancelListener(CropImageActivityTask task2) {
        this.task = task2;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.task.cancelled = true;
    }
}
