/*
 * An InputCallback that holds its footer and implements nothing else.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

final class InputCallbackImpl implements InputCallback {
    final ChatFooter footer;

    InputCallbackImpl(ChatFooter footer) {
        this.footer = footer;
    }
}
