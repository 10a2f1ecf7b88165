package com.alrorex.mm.ui.tools;

import android.view.View;

/**
 * Keeps a view's padding, which setting a background resets, so it can be put back.
 */
final class ViewStateSaver {
    private final View view;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    ViewStateSaver(View view) {
        this.view = view;
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.right = view.getPaddingRight();
        this.bottom = view.getPaddingBottom();
    }

    final void restore() {
        this.view.setPadding(this.left, this.top, this.right, this.bottom);
    }
}
