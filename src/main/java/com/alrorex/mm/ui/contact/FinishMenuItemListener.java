/*
 * Closes the group card selection screen when its menu item is tapped, returning true to mark the
 * click handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class FinishMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final GroupCardSelectUI selectUI;

    FinishMenuItemListener(GroupCardSelectUI groupCardSelectUI) {
        this.selectUI = groupCardSelectUI;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.selectUI.finish();
        return true;
    }
}
