/*
 * Routes menu selections on the chatroom contact screen. Item id 1 starts a group chat through the
 * activity's contactUI, and other ids do nothing.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

import com.alrorex.mm.ui.base.MenuItemSelectListener;

// 菜单点击回调
 final class ChatroomMenuCallback implements MenuItemSelectListener {
	final ChatroomContactUI activity;

	 ChatroomMenuCallback(final ChatroomContactUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(final MenuItem item, final int index) {
		switch (item.getItemId()) {
		case 1:
			ChatroomContactUI.startGroupChat(this.activity.contactUI);
			break;

		default:
			break;
		}

	}
}
