package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.event.OnEventListener;

/**
 * The open chat's listener on the message storage: a message stored, changed or deleted reloads
 * the chat, and a new one scrolls it to the bottom.
 */
final class ChattingMsgListener implements OnEventListener {
    final ChattingFragment chattingUI;

    ChattingMsgListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onEvent(int eventType) {
        ChattingFragment.reloadMessages(this.chattingUI);
        if (eventType == 262145) {
            new ChattingRefreshTask(this.chattingUI).run();
        }
    }

    @Override
    public final void onIdle(int eventType) {
        ChattingFragment.reloadMessages(this.chattingUI);
    }
}
