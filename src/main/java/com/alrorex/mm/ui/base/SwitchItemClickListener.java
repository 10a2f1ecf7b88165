package com.alrorex.mm.ui.base;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Click on an entry of a switch dialog: closes the dialog (held in the container's tag) and tells
 * the callback the entry's index (held in the entry's tag).
 */
final class SwitchItemClickListener implements View.OnClickListener
{
    final LinearLayout container;
    final SwitchItemCallback callback;

    SwitchItemClickListener(LinearLayout container, SwitchItemCallback callback)
    {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v)
    {
        if (container.getTag() instanceof Dialog)
            ((Dialog) container.getTag()).dismiss();
        if (callback != null)
            callback.onItemSwitched(((Integer) v.getTag()).intValue());
    }
}
