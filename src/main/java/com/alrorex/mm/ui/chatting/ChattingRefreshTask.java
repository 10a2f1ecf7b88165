/*
 * Runnable that asks the chatting fragment to scroll its message list to the bottom through
 * scrollToBottomWithDelay.
 */
package com.alrorex.mm.ui.chatting;

final class ChattingRefreshTask implements Runnable {
    final ChattingFragment chattingUI;

    ChattingRefreshTask(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void run() {
        this.chattingUI.scrollToBottomWithDelay(true, false, null);
    }
}
