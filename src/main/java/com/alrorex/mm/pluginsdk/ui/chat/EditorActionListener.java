/*
 * Handles editor actions on the footer's text field and sends the text through
 * SendClickListener.send.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Enter-to-send: with it enabled, the IME send action or the enter key sends the text.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
    final ChatFooter footer;

    EditorActionListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (!footer.enterSendEnabled) {
            // Returning false leaves the action to the field's default handling.
            return false;
        }
        // Only the key-down counts, so one Enter press sends once; event is null for IME actions,
        // hence the null check.
        boolean enterDown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        // 4 is EditorInfo.IME_ACTION_SEND.
        if (actionId == 4 || enterDown) {
            SendClickListener.send(footer);
            return true;
        }
        return false;
    }
}
