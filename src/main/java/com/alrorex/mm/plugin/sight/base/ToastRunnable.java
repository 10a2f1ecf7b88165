/*
 * Runnable that keeps a message from construction and shows it as a toast, using the context from
 * AppInfo, each time run is called.
 */
package com.alrorex.mm.plugin.sight.base;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.ui.base.AlertDialogs;

final class ToastRunnable implements Runnable {
    final String message;

    ToastRunnable(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        AlertDialogs.showToast(AppInfo.getContext(), this.message);
    }
}
