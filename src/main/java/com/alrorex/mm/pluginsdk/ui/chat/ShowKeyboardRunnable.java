package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Lets the keyboard take the place of the open panel.
 */
final class ShowKeyboardRunnable implements Runnable {
    final ChatFooter footer;

    ShowKeyboardRunnable(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void run() {
        footer.showKeyboardInput();
    }
}
