package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

/**
 * Passes the cancel of a progress dialog on to the caller's listener, if there is one.
 */
final class ActivityCancelListener implements DialogInterface.OnCancelListener
{
    final DialogInterface.OnCancelListener listener;

    ActivityCancelListener(DialogInterface.OnCancelListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        if (listener != null)
            listener.onCancel(dialog);
    }
}
