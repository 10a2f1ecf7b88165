/*
 * On each menu item click, builds and shows a new action sheet. Its items come from menuFlags
 * through ContextMenuCreateListener, and ContextMenuSelectListener handles the choice.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.MenuItem;

import com.alrorex.mm.ui.tools.ActionSheetBuilder;

final class ContextMenuShower implements MenuItem.OnMenuItemClickListener {
	final BindMContactIntroUI activity;
	final int menuFlags;

	ContextMenuShower(BindMContactIntroUI activity, int menuFlags)
	{ this.activity = activity; this.menuFlags = menuFlags; }

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		ActionSheetBuilder builder = new ActionSheetBuilder(activity.getActivityContext());
		builder.setMenuCreator(new ContextMenuCreateListener(this));
		builder.setOnItemSelectedListener(new ContextMenuSelectListener(this));
		builder.show();
		// Returning false reports the click as not consumed, even though the sheet is already
		// showing.
		return false;
	}
}
