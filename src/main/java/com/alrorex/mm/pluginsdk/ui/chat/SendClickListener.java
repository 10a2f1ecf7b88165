package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

/**
 * The send button: hands the typed text to the footer listener and clears the field when the
 * listener takes it. Blank text is not sent.
 */
final class SendClickListener implements View.OnClickListener {
    final ChatFooter footer;

    SendClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    static boolean send(ChatFooter footer) {
        String text = footer.getInputText();
        if (text.trim().length() == 0 || footer.footerListener == null) {
            return false;
        }
        if (footer.footerListener.onSend(text)) {
            footer.clearText();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view) {
        send(footer);
    }
}
