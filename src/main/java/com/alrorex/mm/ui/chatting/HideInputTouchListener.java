/*
 * Touch listener that calls the fragment's hideKeyboard on each touch and returns false, so the
 * touch still reaches the view's normal handling.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MotionEvent;
import android.view.View;

final class HideInputTouchListener implements View.OnTouchListener {
    final ChattingFragment chattingUI;

    HideInputTouchListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.chattingUI.hideKeyboard();
        return false;
    }
}
