/*
 * Menu click handler that submits the ExposeUI form only when the static canSubmit check passes;
 * the click is reported handled either way, so a blocked submit is silently dropped.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeUiToggleMenuListener implements OnMenuItemClickListener {
    final ExposeUI exposeUi;

    ExposeUiToggleMenuListener(ExposeUI exposeUI) {
        this.exposeUi = exposeUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        if (ExposeUI.canSubmit(this.exposeUi)) {
            ExposeUI.submit(this.exposeUi);
        }
        return true;
    }
}
