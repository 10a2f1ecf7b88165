package com.alrorex.mm.ui.chatting;

import android.app.Activity;

/**
 * Owner of the resources-exceed dialog: its buttons close the dialog and then the activity.
 */
final class ExceedDialogOwner {
    final Activity activity;

    ExceedDialogOwner(Activity activity) {
        this.activity = activity;
    }
}
