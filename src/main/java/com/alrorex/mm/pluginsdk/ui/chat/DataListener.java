package com.alrorex.mm.pluginsdk.ui.chat;

import com.alrorex.mm.pluginsdk.ui.buddy.BuddyDialog;

/**
 * The footer's callback handed to the pen-input companion with its editor.
 */
final class DataListener implements BuddyDialog {
    final ChatFooter footer;

    DataListener(ChatFooter footer) {
        this.footer = footer;
    }
}
