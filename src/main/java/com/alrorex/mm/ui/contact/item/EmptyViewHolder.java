/*
 * Holder for an empty row, keeping the typed item and a label view for callers to fill.
 */
package com.alrorex.mm.ui.contact.item;

import android.widget.TextView;

public final class EmptyViewHolder extends BaseViewHolder {
    final EmptyDataItem emptyItem;
    public TextView label;

    public EmptyViewHolder(EmptyDataItem emptyDataItem) {
        super(emptyDataItem);
        this.emptyItem = emptyDataItem;
    }
}
