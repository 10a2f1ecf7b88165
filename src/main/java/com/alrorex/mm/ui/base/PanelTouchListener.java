package com.alrorex.mm.ui.base;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the panel ends what was being typed: it becomes a tag. */
final class PanelTouchListener implements View.OnTouchListener {
    final MMTagPanel panel;
    final TagInputFilter inputFilter;

    PanelTouchListener(MMTagPanel panel, TagInputFilter inputFilter) {
        this.panel = panel;
        this.inputFilter = inputFilter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            inputFilter.commitInput();
        }
        return false;
    }
}
