package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * The footer a page panel belongs to.
 */
final class PagePanelListener {
    final ChatFooter footer;

    PagePanelListener(ChatFooter footer) {
        this.footer = footer;
    }
}
