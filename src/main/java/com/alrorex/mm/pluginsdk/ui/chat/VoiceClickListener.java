package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

/**
 * The attach button: opens the app panel, or goes back to the keyboard when it is open.
 */
final class VoiceClickListener implements View.OnClickListener {
    final ChatFooter footer;

    VoiceClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        if (footer.isBottomVisible() && footer.appPanel != null && footer.appPanel.getVisibility() == View.VISIBLE) {
            footer.showKeyboardInput();
        } else {
            footer.showAppPanelInput();
        }
    }
}
