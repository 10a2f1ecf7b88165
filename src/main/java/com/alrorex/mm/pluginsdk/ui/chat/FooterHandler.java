/*
 * A MainHandler that holds its footer and defines no message handling of its own.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import com.alrorex.mm.sdk.platformtools.MainHandler;

/**
 * The footer's main-thread handler.
 */
final class FooterHandler extends MainHandler {
    final ChatFooter footer;

    FooterHandler(ChatFooter footer) {
        this.footer = footer;
    }
}
