/*
 * Dialog button listener that cancels the request tracked by ListLinkedInFriendUI's
 * serviceCallback on the shared request queue.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;

final class ListCancelRequestClickListener
    implements DialogInterface.OnClickListener
{
    final ListLinkedInFriendUI ui;

    ListCancelRequestClickListener(ListLinkedInFriendUI listlinkedinfriendui)
    {
        super();
        ui = listlinkedinfriendui;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // serviceCallback is read at click time, so whatever callback the screen holds then is
        // cancelled.
        ServiceCenter.getRequestQueue().cancel(ui.serviceCallback);
    }
}
