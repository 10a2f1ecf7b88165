package com.alrorex.mm.ui.bindqq;

import android.content.DialogInterface;

/** The security image was closed: the next refusal asks with a new dialog. */
final class SecurityImageCancelListener implements DialogInterface.OnCancelListener {
    final NewBindQQUI ui;

    SecurityImageCancelListener(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ui.securityImageView = null;
        ui.resetLoadingState();
    }
}
