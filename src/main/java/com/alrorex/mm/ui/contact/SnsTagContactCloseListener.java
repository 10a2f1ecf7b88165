/*
 * The close menu item finishes SnsTagContactListUI without setting a result and returns true so
 * the click counts as handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class SnsTagContactCloseListener implements MenuItem.OnMenuItemClickListener {
    final SnsTagContactListUI tagContactListUI;

    SnsTagContactCloseListener(SnsTagContactListUI ui) {
        this.tagContactListUI = ui;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.tagContactListUI.finish();
        return true;
    }
}
