/*
 * Closes the chatroom contact screen when its menu item is clicked.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

 final class ChatroomExitMenuListener implements MenuItem.OnMenuItemClickListener {
	final ChatroomContactUI activity;

	ChatroomExitMenuListener(final ChatroomContactUI activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onMenuItemClick(final MenuItem item) {
		this.activity.finish();
		// False is returned after finish has already been requested, so the menu framework treats
		// the click as unhandled.
		return false;
	}
}
