/*
 * Dialog button listener that dismisses the dialog and then finishes ListLinkedInFriendUI.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.DialogInterface;

final class ListDismissClickListener
    implements DialogInterface.OnClickListener
{
    final ListLinkedInFriendUI ui;

    ListDismissClickListener(ListLinkedInFriendUI listlinkedinfriendui)
    {
        super();
        ui = listlinkedinfriendui;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // With a null dialog nothing happens, and the screen is not finished either.
        if(dialoginterface != null)
        {
            dialoginterface.dismiss();
            ui.finish();
        }
    }
}
