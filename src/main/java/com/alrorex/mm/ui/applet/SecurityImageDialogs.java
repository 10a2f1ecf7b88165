/*
 * Builds a SecurityImage form, inflates its layout into it, wraps it in an AlertDialog and shows
 * it through refresh. The form is returned so the caller can later refresh the image or read the
 * typed code and the sid.
 */
package com.alrorex.mm.ui.applet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.alrorex.mm.R;

/**
 * Shows the security-image form in a dialog.
 */
public final class SecurityImageDialogs {
    private SecurityImageDialogs() {
    }

    public static SecurityImage show(Context context, int titleRes, boolean loading, byte[] image, String sid, String code,
            View.OnClickListener refreshListener, DialogInterface.OnDismissListener dismissListener,
            DialogInterface.OnClickListener confirmListener, DialogInterface.OnCancelListener cancelListener) {
        SecurityImage form = new SecurityImage(context);
        form.setOrientation(SecurityImage.VERTICAL);
        // Inflation must come before bind, which looks up the views added here.
        LayoutInflater.from(context).inflate(R.layout.security_image, form, true);
        form.bind(refreshListener);
        form.dialog = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setView(form)
                .setPositiveButton(android.R.string.ok, confirmListener)
                .setOnCancelListener(cancelListener)
                .setOnDismissListener(dismissListener)
                .create();
        // The dialog is set first because refresh shows it when it is not yet showing.
        form.refresh(loading, image, sid, code);
        return form;
    }
}
