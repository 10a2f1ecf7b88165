package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

/**
 * The smiley button: opens the smiley panel, or goes back to the keyboard when it is open.
 */
final class EmojiClickListener implements View.OnClickListener {
    final ChatFooter footer;

    EmojiClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        if (footer.isBottomVisible() && footer.smileyPanel != null && footer.smileyPanel.getVisibility() == View.VISIBLE) {
            footer.showKeyboardInput();
        } else {
            footer.showKeyboard();
        }
    }
}
