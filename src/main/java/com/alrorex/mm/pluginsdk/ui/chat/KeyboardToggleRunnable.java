/*
 * Runs as a task that opens or closes the input method for the footer's edit text; the direction
 * is fixed when the task is built.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for the footer's text field.
 */
final class KeyboardToggleRunnable implements Runnable {
    final ChatFooter footer;
    final boolean show;

    KeyboardToggleRunnable(ChatFooter footer, boolean show) {
        this.footer = footer;
        this.show = show;
    }

    @Override
    public final void run() {
        InputMethodManager imm = (InputMethodManager) footer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(footer.editText, 0);
        } else {
            // Hiding goes through the field's window token, which is null until the field is
            // attached to a window.
            imm.hideSoftInputFromWindow(footer.editText.getWindowToken(), 0);
        }
    }
}
