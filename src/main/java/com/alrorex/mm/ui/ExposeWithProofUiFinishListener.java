/*
 * Menu click handler with the same effect as the close listener: it calls finish on the owning
 * ExposeWithProofUI and returns true to consume the click.
 */
package com.alrorex.mm.ui;

import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

final class ExposeWithProofUiFinishListener implements OnMenuItemClickListener {
    final ExposeWithProofUI exposeWithProofUi;

    ExposeWithProofUiFinishListener(ExposeWithProofUI exposeWithProofUI) {
        this.exposeWithProofUi = exposeWithProofUI;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        this.exposeWithProofUi.finish();
        return true;
    }
}
