/*
 * Cancel listener bound to an AddFavoriteUI; its onCancel body is empty, so cancelling the dialog
 * changes no state.
 */
package com.alrorex.mm.ui.tools;

import android.content.DialogInterface;

final class AddFavoriteCancelListener implements DialogInterface.OnCancelListener {
    final AddFavoriteUI ui;

    AddFavoriteCancelListener(AddFavoriteUI ui) {
        this.ui = ui;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
    }
}
