/*
 * Handles the positive button of the alert built by AlertShowRunnable; like the negative handler,
 * it calls finish on the runnable's MMSuperAlert.
 */
package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

final class AlertPositiveListener
    implements android.content.DialogInterface.OnClickListener
{

    final AlertShowRunnable owner;

    AlertPositiveListener(AlertShowRunnable alertshowrunnable)
    {
        owner = alertshowrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        owner.alert.finish();
    }
}
