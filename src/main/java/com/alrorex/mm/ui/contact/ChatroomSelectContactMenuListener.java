/*
 * Opens the select-contact screen from a menu item. It passes a title, list type 0, and an
 * attribute mask built from ContactUtil.MASK_SEARCH combined with 256 and 512.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.MenuItem;

import com.alrorex.mm.ResourceIds3;

// 菜单点击：打开选择联系人界面
final class ChatroomSelectContactMenuListener implements MenuItem.OnMenuItemClickListener {
	final ChatroomContactUI activity;

	ChatroomSelectContactMenuListener(final ChatroomContactUI activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onMenuItemClick(final MenuItem menuItem) {
		final Intent intent = new Intent(activity, SelectContactUI.class);
		// The extra key is spelled "titile", so the receiving screen must read exactly that key.
		intent.putExtra("titile", activity.getString(ResourceIds3.selectContactTitle));
		intent.putExtra("list_type", 0);
		intent.putExtra("list_attr", ContactUtil.combineFlags(ContactUtil.MASK_SEARCH, 256, 512));
		// The Intent is started through the activity's own context.
		activity.getActivityContext().startActivity(intent);
		return false;
	}
}
