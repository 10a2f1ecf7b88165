/*
 * Menu item listener that finishes the activity it holds and returns true to report that the click
 * was handled.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.view.MenuItem;

final class FinishMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final MySafeDeviceListUI activity;

    FinishMenuClickListener(MySafeDeviceListUI mySafeDeviceListUI) {
        this.activity = mySafeDeviceListUI;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.finish();
        return true;
    }
}
