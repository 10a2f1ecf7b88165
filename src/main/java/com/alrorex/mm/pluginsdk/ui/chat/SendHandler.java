/*
 * A main-thread handler that undoes the disabled state of the footer's input switch: it enables
 * the switch again and gives it back its record-button background.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.os.Message;
import android.view.View;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.sdk.platformtools.MainHandler;

/**
 * Message 0, sent 500 ms after disableSend, enables press-to-talk again.
 */
final class SendHandler extends MainHandler {
    final ChatFooter footer;

    SendHandler(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        footer.inputSwitch.setEnabled(true);
        footer.inputSwitch.setBackgroundDrawable(DisplayUtil.getDrawable(footer.getContext(), DrawableIds.recordButtonNormal));
        // The cancel view is optional, so it is hidden only when it exists.
        if (footer.cancelView != null) {
            footer.cancelView.setVisibility(View.GONE);
        }
    }
}
