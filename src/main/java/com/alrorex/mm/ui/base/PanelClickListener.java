package com.alrorex.mm.ui.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A tap on the panel's free space puts the cursor in the input and brings up the keyboard. */
final class PanelClickListener implements View.OnClickListener {
    final MMTagPanel panel;

    PanelClickListener(MMTagPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (!panel.inputVisible) {
            return;
        }
        panel.requestInputFocus();
        ((InputMethodManager) panel.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(panel.editText, 0);
    }
}
