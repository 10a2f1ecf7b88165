/*
 * A second menu item click listener, with the same behavior, that calls handleMenuClick on the
 * intro activity.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.MenuItem;

final class BindMContactIntroMenuListenerAlt implements MenuItem.OnMenuItemClickListener {
	final BindMContactIntroUI activity;

	BindMContactIntroMenuListenerAlt(BindMContactIntroUI activity){this.activity = activity;}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		activity.handleMenuClick();
		// Returning true marks the click as handled by this listener.
		return true;
	}
}
