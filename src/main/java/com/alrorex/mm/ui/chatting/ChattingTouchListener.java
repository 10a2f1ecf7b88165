/*
 * Touch listener for the chat view that dismisses the input panel and, when the emoji bar is
 * showing, closes the footer panels.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MotionEvent;
import android.view.View;

final class ChattingTouchListener implements View.OnTouchListener {
    final ChattingFragment chattingUI;

    ChattingTouchListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ChattingFragment.hideInputPanel(this.chattingUI);
        if (this.chattingUI.mIsShowEmojiBar) {
            this.chattingUI.chatFooter.closePanels();
        }
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }
}
