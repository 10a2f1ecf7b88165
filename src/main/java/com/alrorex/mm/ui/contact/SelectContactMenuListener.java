/*
 * Sends a tap on the menu item to the activity's back-menu handling and returns true so the click
 * counts as handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class SelectContactMenuListener implements MenuItem.OnMenuItemClickListener {
    final MMBaseSelectContactUI activity;

    SelectContactMenuListener(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.handleBackMenu();
        return true;
    }
}
