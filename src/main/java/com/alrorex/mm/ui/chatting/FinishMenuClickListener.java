/*
 * Menu item handler that finishes the given activity and returns true to mark the click as
 * consumed.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MenuItem;

final class FinishMenuClickListener implements MenuItem.OnMenuItemClickListener {
	final ResourcesExceedUI activity;

	FinishMenuClickListener(ResourcesExceedUI activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		this.activity.finish();
		return true;
	}
}
