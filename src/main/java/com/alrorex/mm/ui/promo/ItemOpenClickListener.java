/*
 * Forwards a tap on an item to the callback with that item's id and url, and skips it when the
 * controller has no adapter or callback.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

final class ItemOpenClickListener implements View.OnClickListener {
	final ItemController owner;

	ItemOpenClickListener(ItemController a) {
		owner = a;
	}

	@Override
	public final void onClick(View v) {
		if (owner.adapter != null && owner.callback != null) {
			CardItem item = owner.adapter
					.getItemAt(owner.position);
			owner.callback.onClick(item.getId(), item.getUrl());
		}
	}
}
