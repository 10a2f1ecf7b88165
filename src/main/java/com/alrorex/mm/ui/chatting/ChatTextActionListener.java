/*
 * After closing the menu, turns the tapped text into a mail address and acts on a two-item choice.
 * Index 0 composes the mail in the mail plugin, index 1 sends it through system mail, and any
 * other index does nothing further.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

import com.alrorex.mm.ui.base.ItemClickCallback;

final class ChatTextActionListener implements ItemClickCallback {
    final DialogInterface.OnDismissListener dismissListener;
    final ChattingPlugin owner;
    final String text;

    ChatTextActionListener(ChattingPlugin plugin, DialogInterface.OnDismissListener onDismissListener, String str) {
        this.owner = plugin;
        this.dismissListener = onDismissListener;
        this.text = str;
    }

    @Override
    public final void onClick(int which) {
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(null);
        }
        String address = this.text.replace(" ", "").replace("#", "@");
        switch (which) {
            case 0:
                this.owner.composeInMailPlugin(address);
                return;
            case 1:
                this.owner.sendWithSystemMail(address);
                return;
            default:
                return;
        }
    }
}
