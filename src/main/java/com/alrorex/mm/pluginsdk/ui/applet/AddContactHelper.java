package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;

/**
 * Adds a contact and reports the outcome to its callback; a negative result is a failure.
 */
public final class AddContactHelper {
    final Context context;
    final AddContactCallback callback;

    public AddContactHelper(Context context, AddContactCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    final void finishAddContact(int result) {
        if (callback != null) {
            callback.onResult(result >= 0, false, null, null);
        }
    }
}
