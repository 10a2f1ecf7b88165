/*
 * The close menu item finishes SnsLabelContactListUI without a result and returns true to mark the
 * click as handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class SnsLabelContactCloseListener implements MenuItem.OnMenuItemClickListener {
    final SnsLabelContactListUI labelContactListUI;

    SnsLabelContactCloseListener(SnsLabelContactListUI ui) {
        this.labelContactListUI = ui;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.labelContactListUI.finish();
        return true;
    }
}
