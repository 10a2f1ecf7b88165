/*
 * A click listener that sends every click to the footer's toggleMode, whichever view was clicked.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

/**
 * The text/voice switch.
 */
final class SwitchClickListener implements View.OnClickListener {
    final ChatFooter footer;

    SwitchClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        footer.toggleMode();
    }
}
