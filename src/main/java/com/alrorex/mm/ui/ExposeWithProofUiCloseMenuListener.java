/*
 * Menu click handler that closes the ExposeWithProofUI screen by calling its finish method and
 * returns true, marking the menu click as consumed.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeWithProofUiCloseMenuListener implements OnMenuItemClickListener {
    final ExposeWithProofUI exposeWithProofUi;

    ExposeWithProofUiCloseMenuListener(ExposeWithProofUI exposeWithProofUI) {
        this.exposeWithProofUi = exposeWithProofUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.exposeWithProofUi.finish();
        return true;
    }
}
