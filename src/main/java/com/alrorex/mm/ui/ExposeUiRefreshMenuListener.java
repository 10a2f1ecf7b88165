/*
 * Menu click handler that, like the back listener, calls goBack on the owning ExposeUI and returns
 * true so the click counts as handled.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeUiRefreshMenuListener implements OnMenuItemClickListener {
    final ExposeUI exposeUi;

    ExposeUiRefreshMenuListener(ExposeUI exposeUI) {
        this.exposeUi = exposeUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.exposeUi.goBack();
        return true;
    }
}
