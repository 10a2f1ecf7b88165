package com.alrorex.mm.pluginsdk.ui.chat;

import android.os.Message;

import com.alrorex.mm.sdk.platformtools.MainHandler;

/**
 * Message 4097 brings the send button in line with the text.
 */
final class DelayHandler extends MainHandler {
    final ChatFooter footer;

    DelayHandler(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 4097) {
            footer.updateSendButton(footer.editText.length() > 0);
        }
    }
}
