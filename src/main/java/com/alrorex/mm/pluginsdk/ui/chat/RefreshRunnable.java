/*
 * A task that, when run, asks the footer to reload its app panel through refreshAppPanel.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Reloads the app panel's entries.
 */
final class RefreshRunnable implements Runnable {
    final ChatFooter footer;

    RefreshRunnable(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void run() {
        footer.refreshAppPanel();
    }
}
