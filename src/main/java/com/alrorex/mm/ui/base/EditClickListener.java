package com.alrorex.mm.ui.base;

import android.view.View;

/** A tap in the input ends the marking of a tag. */
final class EditClickListener implements View.OnClickListener {
    final MMTagPanel panel;

    EditClickListener(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.clearHighlight();
    }
}
