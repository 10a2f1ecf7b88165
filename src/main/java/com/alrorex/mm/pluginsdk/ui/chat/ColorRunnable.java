/*
 * Task that recolours the footer's text field according to the show flag.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.compatible.task.Task;

/**
 * Colours the text field as enabled or disabled; disabling also deactivates the input.
 */
final class ColorRunnable implements Task {
    final ChatFooter footer;
    final boolean show;

    ColorRunnable(ChatFooter footer, boolean show) {
        this.footer = footer;
        this.show = show;
    }

    @Override
    public final void run() {
        // Enabling only restores the colour; it does not call setInputActive(true).
        if (show) {
            footer.editText.setTextColor(footer.getResources().getColor(ColorIds.editTextNormal));
        } else {
            footer.editText.setTextColor(footer.getResources().getColor(ColorIds.editTextDisabled));
            footer.setInputActive(false);
        }
    }
}
