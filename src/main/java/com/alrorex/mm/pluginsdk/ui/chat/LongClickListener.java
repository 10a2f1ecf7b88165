package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

/**
 * Leaves a long press on the text field to the field itself (selection, paste).
 */
final class LongClickListener implements View.OnLongClickListener {
    final ChatFooter footer;

    LongClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
