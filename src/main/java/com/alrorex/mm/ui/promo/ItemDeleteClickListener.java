/*
 * Reports a delete for the item at the controller's current position, but only once both its
 * adapter and callback are set.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

final class ItemDeleteClickListener implements
		View.OnClickListener {
	final ItemController owner;

	ItemDeleteClickListener(ItemController a) {
		owner = a;
	}

	@Override
	public final void onClick(View v) {
		if (owner.adapter != null && owner.callback != null) {
			CardItem item = owner.adapter
					.getItemAt(owner.position);
			owner.callback.onDelete(item.getId());
		}
	}
}
