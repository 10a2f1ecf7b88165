/*
 * Turns stored title and message resource ids into strings on the MMSuperAlert, then shows a
 * two-button alert whose buttons both finish that alert.
 */
package com.alrorex.mm.ui.base;

final class AlertShowRunnable
    implements Runnable
{
    final MMSuperAlert alert;
    final boolean cancelable;
    final int messageResId;
    final int titleResId;

    AlertShowRunnable(MMSuperAlert mmsuperalert, int i, int j, boolean flag)
    {
        alert = mmsuperalert;
        titleResId = i;
        messageResId = j;
        cancelable = flag;
    }

    @Override
    public final void run()
    {
        String s;
        String s1;
        // A resource id of 0 means no title, so it yields an empty string instead of a resource
        // lookup; the message id follows the same rule.
        if (titleResId == 0)
            s = "";
        else
            s = alert.getString(titleResId);
        if (messageResId == 0)
            s1 = "";
        else
            s1 = alert.getString(messageResId);
        // Both listeners finish the alert, so either button ends it whichever is pressed.
        AlertDialogs.showTwoButtonAlertEx(alert, s, s1, cancelable, new AlertPositiveListener(this), new AlertNegativeListener(this));
    }
}
