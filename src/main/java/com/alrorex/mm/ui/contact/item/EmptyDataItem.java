/*
 * Row item with view type 0 and an optional label field. Its bindView does nothing, so no contact
 * data is read for it.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;

public final class EmptyDataItem extends BaseContactDataItem {
    public String label;

    public EmptyDataItem(int position) {
        super(0, position);
    }

    @Override
    public final void bindView(Context ctx, BaseViewHolder viewHolder) {
    }

    @Override
    public final ContactItemFactory createFactory() {
        // Rows for this item are built through a SearchItemFactory wrapping it.
        return new SearchItemFactory(this);
    }

    @Override
    protected final BaseViewHolder createHolder() {
        return new EmptyViewHolder(this);
    }
}
