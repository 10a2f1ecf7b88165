/*
 * Scrolls the chatroom contact list back to its top on click. The list is read from the owning
 * activity each time a click arrives.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

import com.alrorex.mm.sdk.platformtools.ListViewHelper;

final class ChatroomCopyClickListener implements View.OnClickListener {
	final ChatroomContactUI activity;

	 ChatroomCopyClickListener(final ChatroomContactUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		ListViewHelper.scrollToTop(this.activity.contactListView);
	}
}
