/*
 * Handles only the centre and enter keys and returns false for any other key. A key down can start
 * a recording, and a key up ends it, both through the footer's pending flag.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.KeyEvent;
import android.view.View;

/**
 * Press-to-talk from a key: holding the centre or enter key records, releasing it ends.
 */
final class SendKeyListener implements View.OnKeyListener {
    final ChatFooter footer;

    SendKeyListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Held keys repeat their down event, and the pending flag stops those repeats from
            // starting a second recording. The flag is set only when the listener agrees to start.
            if (!footer.pending && footer.footerListener != null && footer.footerListener.onRecordStart()) {
                footer.pending = true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && footer.pending) {
            footer.resetSendState();
        }
        return true;
    }
}
