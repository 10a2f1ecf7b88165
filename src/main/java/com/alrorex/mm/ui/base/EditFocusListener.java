package com.alrorex.mm.ui.base;

import android.view.View;

/** The input losing focus ends the marking of a tag. */
final class EditFocusListener implements View.OnFocusChangeListener {
    final MMTagPanel panel;

    EditFocusListener(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            panel.clearHighlight();
        }
    }
}
