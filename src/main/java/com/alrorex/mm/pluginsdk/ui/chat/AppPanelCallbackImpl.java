package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Closes the footer's panels once an app panel entry has been picked.
 */
final class AppPanelCallbackImpl implements AppPanelCallback {
    final ChatFooter footer;

    AppPanelCallbackImpl(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onEntryPicked() {
        footer.closePanels();
    }
}
