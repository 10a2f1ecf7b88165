/*
 * List adapter that holds at most one row, a CardItem built from the current AppMessage.
 * setAppMessage only stores the message, and rebuildItems must run afterwards to rebuild the list
 * and notify observers. Each row keeps its inflated view through an ItemHolder tag, and the item
 * binds itself into that holder.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.protocal.message.AppMessage;
import com.alrorex.mm.ui.BaseCursorAdapter;

import java.util.ArrayList;

public final class StatusListAdapter extends BaseCursorAdapter {
	private ArrayList items = new ArrayList();
	private AppMessage appMessage = null;

	public StatusListAdapter(Context context) {
		// No cursor is passed, and getCursorItem returns null, so rows come only from the items
		// list.
		super(context, null);
		onInit();
	}

	public final void setAppMessage(AppMessage msg) {
		appMessage = msg;
	}

	@Override
	protected final void onInit() {
		rebuildItems();
	}

	@Override
	public final void rebuildItems() {
		items.clear();

		// With no message the list is left empty and getCount returns 0.
		if (appMessage != null) {
			CardItem item = new CardItem(appMessage);
			items.add(item);
		}
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getItemAt(position);
	}

	public final CardItem getItemAt(int position) {
		return (CardItem) items.get(position);
	}

	@Override
	public final Object getCursorItem(Object obj, Cursor cursor) {
		return null;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		CardItem item = (CardItem) items.get(position);
		ItemHolder holder;
		// A new view is inflated only when there is none to reuse; a reused view already carries
		// its holder as the tag.
		if (view == null) {
			view = View.inflate(context, ResourceIds2.statusListItem, null);
			holder = new ItemHolder();
			holder.itemView = view;
			holder.actionButton = (Button) view
					.findViewById(ResourceIds.itemActionButton);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}
		// A nonzero result from bindView makes this return null instead of the view.
		return item.bindView(holder) == 0 ? view : null;
	}
}
