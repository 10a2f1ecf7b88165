/*
 * Menu click handler that runs ExposeWithProofUI's static submit only when its static canSubmit
 * check allows it; returning true consumes the click even when nothing is submitted.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeWithProofUiToggleMenuListener implements OnMenuItemClickListener {
    final ExposeWithProofUI exposeWithProofUi;

    ExposeWithProofUiToggleMenuListener(ExposeWithProofUI exposeWithProofUI) {
        this.exposeWithProofUi = exposeWithProofUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        if (ExposeWithProofUI.canSubmit(this.exposeWithProofUi)) {
            ExposeWithProofUI.submit(this.exposeWithProofUi);
        }
        return true;
    }
}
