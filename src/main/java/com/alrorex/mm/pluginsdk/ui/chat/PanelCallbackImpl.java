package com.alrorex.mm.pluginsdk.ui.chat;

import com.alrorex.mm.pluginsdk.ui.PanelCallback;

/**
 * The smiley panel's send button sends the typed text like the footer's.
 */
final class PanelCallbackImpl implements PanelCallback {
    final ChatFooter footer;

    PanelCallbackImpl(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onSend() {
        SendClickListener.send(footer);
    }
}
