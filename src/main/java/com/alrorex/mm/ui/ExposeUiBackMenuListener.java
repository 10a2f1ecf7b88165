/*
 * Menu click handler that sends the ExposeUI screen back through goBack and returns true, so the
 * click counts as consumed.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeUiBackMenuListener implements OnMenuItemClickListener {
    final ExposeUI exposeUi;

    ExposeUiBackMenuListener(ExposeUI exposeUI) {
        this.exposeUi = exposeUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.exposeUi.goBack();
        return true;
    }
}
