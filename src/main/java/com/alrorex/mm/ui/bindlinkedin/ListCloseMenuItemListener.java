/*
 * Menu item listener that finishes ListLinkedInFriendUI when its item is clicked.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.view.MenuItem;

final class ListCloseMenuItemListener
    implements android.view.MenuItem.OnMenuItemClickListener
{
    final ListLinkedInFriendUI ui;

    ListCloseMenuItemListener(ListLinkedInFriendUI listlinkedinfriendui)
    {
        super();
        ui = listlinkedinfriendui;
    }

    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        ui.finish();
        // Returning true marks the click as handled so it is not passed on.
        return true;
    }
}
