/*
 * Builds and fills one row: createView inflates a layout and tags it with a holder, then bindView
 * writes an item's data into that holder's widgets.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ContactItemFactory {
    final BaseContactDataItem item;

    /**
     * The two booleans come from the caller; the factories shown use them only for the check box
     * state.
     */
    public abstract void bindView(Context context, BaseViewHolder baseViewHolder, BaseContactDataItem baseContactDataItem, boolean z, boolean z2);

    public abstract View createView(Context context, ViewGroup viewGroup);

    public ContactItemFactory(BaseContactDataItem item) {
        this.item = item;
    }
}
