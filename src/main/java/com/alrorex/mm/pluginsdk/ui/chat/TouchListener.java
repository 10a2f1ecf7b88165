package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the text field while a panel is open brings the keyboard back in its place.
 */
final class TouchListener implements View.OnTouchListener {
    final ChatFooter footer;

    TouchListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && footer.isBottomVisible()) {
            footer.showEmojiInput();
        }
        return false;
    }
}
