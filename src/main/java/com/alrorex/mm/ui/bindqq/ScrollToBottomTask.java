package com.alrorex.mm.ui.bindqq;

import android.view.View;

/** Scrolls the form to its bottom, so the submit button stays in sight above the keyboard. */
final class ScrollToBottomTask implements Runnable {
    final AutoBottomScrollView view;

    ScrollToBottomTask(AutoBottomScrollView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.fullScroll(View.FOCUS_DOWN);
    }
}
