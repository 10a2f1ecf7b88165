/*
 * Row click listener for the Confirm action: it reports its bound list position with action code 1
 * to the adapter's listener, and does nothing when none is registered.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.view.View;

final class ConfirmClickListener
    implements android.view.View.OnClickListener
{
    final LinkedInFriendAdapter adapter;
    final int position;

    ConfirmClickListener(LinkedInFriendAdapter linkedinfrienda, int i)
    {
        super();
        adapter = linkedinfrienda;
        position = i;
    }

    /**
     * The position is fixed when getView builds this listener, so each bind gets its own instance.
     */
    public final void onClick(View view)
    {
        if(adapter.actionListener != null)
            adapter.actionListener.onFriendAction(position, 1);
    }
}
