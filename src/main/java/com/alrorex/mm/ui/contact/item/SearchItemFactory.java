/*
 * Builds and fills list rows for an EmptyDataItem. createView inflates the empty-item layout, gets
 * a holder from the item, stores the label TextView in it and tags the view with that holder.
 * bindView then uses that holder to hand the item's label text to SearchTextBinder.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.modelsearch.SearchTextBinder;

public final class SearchItemFactory extends ContactItemFactory {
    final EmptyDataItem searchItem;

    public SearchItemFactory(EmptyDataItem data) {
        super(data);
        searchItem = data;
    }

    @Override
    public final View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(ResourceIds2.emptyItemLayout, parent, false);
        EmptyViewHolder holder = (EmptyViewHolder) this.searchItem.createHolder();
        holder.label = (TextView) view.findViewById(ResourceIds.emptyItemLabel);
        view.setTag(holder);
        return view;
    }

    @Override
    public final void bindView(Context context, BaseViewHolder holder, BaseContactDataItem data, boolean isFirst, boolean isLast) {
        // Both casts expect a holder made by createView and data that is an EmptyDataItem; any
        // other type throws ClassCastException.
        SearchTextBinder.bindText(((EmptyDataItem) data).label, ((EmptyViewHolder) holder).label);
    }
}
