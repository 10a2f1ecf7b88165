package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

/**
 * The mail-address action sheet of the chat plugin: the plugin that acts on the choice and the
 * listener told when the sheet closes.
 */
final class ChatMenuHost {
    final ChattingPlugin plugin;
    final DialogInterface.OnDismissListener dismissListener;

    ChatMenuHost(ChattingPlugin plugin, DialogInterface.OnDismissListener dismissListener) {
        this.plugin = plugin;
        this.dismissListener = dismissListener;
    }
}
