/*
 * A menu item click listener that forwards every click to the intro activity's handleMenuClick.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.MenuItem;

final class BindMContactIntroMenuListener implements MenuItem.OnMenuItemClickListener {
	final BindMContactIntroUI activity;

	BindMContactIntroMenuListener(BindMContactIntroUI activity){this.activity = activity;}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		activity.handleMenuClick();
		// Returning true reports the click as consumed, so no other handler runs for it.
		return true;
	}
}
