package com.alrorex.mm.pluginsdk.ui;

import android.view.View;

/**
 * Shows the emoji bar once its content is ready and marks it shown.
 */
final class BarShowRunnable implements Runnable {
    final EmojiBarView view;

    BarShowRunnable(EmojiBarView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.barShown = true;
        view.setVisibility(View.VISIBLE);
    }
}
