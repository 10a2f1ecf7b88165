/*
 * Dialog button listener that sends the user back through BindLinkedInUI.goBack, whichever dialog
 * or button fired it.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.DialogInterface;

final class BindLinkedInBackListener implements DialogInterface.OnClickListener
{
    final BindLinkedInUI ui;

    BindLinkedInBackListener(BindLinkedInUI bindlinkedinui)
    {
        super();
        ui = bindlinkedinui;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ui.goBack();
    }
}
