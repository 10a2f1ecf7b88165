/*
 * The close menu item finishes SnsAddressUI without setting a result. It moves the task to the
 * back only when stay_in_wechat was set to false, and returns true to mark the click as handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class SnsAddressCloseListener implements MenuItem.OnMenuItemClickListener {
    final SnsAddressUI snsAddressUI;

    SnsAddressCloseListener(SnsAddressUI ui) {
        this.snsAddressUI = ui;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.snsAddressUI.finish();
        if (!this.snsAddressUI.getIntent().getBooleanExtra("stay_in_wechat", true)) {
            this.snsAddressUI.moveTaskToBack(true);
        }
        return true;
    }
}
