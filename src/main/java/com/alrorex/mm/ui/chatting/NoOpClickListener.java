/*
 * Click listener with an empty onClick, so clicks on its view do nothing.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final ChattingFragment chattingUI;

    NoOpClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onClick(View v) {
    }
}
