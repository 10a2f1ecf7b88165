/*
 * Closes the chat footer's panels when run, reaching the footer through the listener's controller;
 * posted one second after a gallery pick.
 */
package com.alrorex.mm.ui.chatting;

/**
 * Runnable that hides the chat footer panel.
 */
final class HidePanelRunnable implements Runnable {
    final ChatPanelCallbacks menuListener;

    HidePanelRunnable(ChatPanelCallbacks menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public final void run() {
        menuListener.controller.chatFooter.closePanels();
    }
}
