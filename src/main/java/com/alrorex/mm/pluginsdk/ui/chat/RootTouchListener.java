package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the footer's background from reaching the views behind it.
 */
final class RootTouchListener implements View.OnTouchListener {
    final ChatFooter footer;

    RootTouchListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
