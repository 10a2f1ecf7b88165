/*
 * A dialog click listener whose onClick ignores both the dialog and the button index and does
 * nothing.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final ChattingPlugin owner;

    EmptyDialogClickListener(ChattingPlugin plugin) {
        this.owner = plugin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
