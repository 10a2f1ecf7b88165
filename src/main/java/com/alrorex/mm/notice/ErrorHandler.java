package com.alrorex.mm.notice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An error message the server sent with a refusal, shown to the user as is.
 */
public final class ErrorHandler {
    private final String message;

    private ErrorHandler(String message) {
        this.message = message;
    }

    /** null when the server sent no message. */
    public static ErrorHandler parse(String errMsg) {
        if (errMsg == null || errMsg.trim().length() == 0) {
            return null;
        }
        return new ErrorHandler(errMsg.trim());
    }

    public final void show(Context context, DialogInterface.OnClickListener okListener, DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, okListener)
                .setOnCancelListener(cancelListener).show();
    }
}
