/*
 * Dialog cancel listener that removes ListLinkedInFriendUI's serviceCallback from the shared
 * request queue when the dialog is cancelled instead of clicked.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;

final class ListCancelRequestListener
    implements android.content.DialogInterface.OnCancelListener
{
    final ListLinkedInFriendUI ui;

    ListCancelRequestListener(ListLinkedInFriendUI listlinkedinfriendui)
    {
        super();
        ui = listlinkedinfriendui;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        // The field is read when the cancel fires, not when this listener is built.
        ServiceCenter.getRequestQueue().cancel(ui.serviceCallback);
    }
}
