package com.alrorex.mm.ui.base;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The progress dialog of the app: a spinner (or a bar for style 1) with a message.
 */
public class LoadingDialog extends SafeProgressDialog
{
    public LoadingDialog(Context context)
    {
        super(context, 0);
    }

    /** Builds the dialog and shows it. */
    public static LoadingDialog create(Context context, String message, boolean cancelable, int style, DialogInterface.OnCancelListener cancelListener)
    {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setProgressStyle(style == STYLE_HORIZONTAL ? STYLE_HORIZONTAL : STYLE_SPINNER);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
