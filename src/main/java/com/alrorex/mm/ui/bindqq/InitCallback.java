package com.alrorex.mm.ui.bindqq;

import android.view.MenuItem;

/**
 * The action bar's back button: same as the back key (cancels a running bind first).
 */
final class InitCallback implements MenuItem.OnMenuItemClickListener {
    final NewBindQQUI ui;

    InitCallback(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ui.onBackPressed();
        return true;
    }
}
