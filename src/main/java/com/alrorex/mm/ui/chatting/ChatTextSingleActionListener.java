/*
 * The single-choice counterpart of the two-choice text listener: it closes the menu, normalizes
 * the tapped text into an address and hands it to system mail.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

import com.alrorex.mm.ui.base.ItemClickCallback;

final class ChatTextSingleActionListener implements ItemClickCallback {
    final DialogInterface.OnDismissListener dismissListener;
    final ChattingPlugin owner;
    final String text;

    ChatTextSingleActionListener(ChattingPlugin plugin, DialogInterface.OnDismissListener onDismissListener, String str) {
        this.owner = plugin;
        this.dismissListener = onDismissListener;
        this.text = str;
    }

    @Override
    public final void onClick(int which) {
        // Closing happens before the address is built, so it also runs for indexes that are
        // ignored.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(null);
        }
        String address = this.text.replace(" ", "").replace("#", "@");
        // Only index 0 acts, via sendWithSystemMail; every other index just dismisses.
        switch (which) {
            case 0:
                this.owner.sendWithSystemMail(address);
                return;
            default:
                return;
        }
    }
}
