/*
 * Holds the footer's text field and root view, plus two callbacks and an anchor that are set after
 * construction. matchText forwards text and update lays out the anchor again; each does nothing
 * until the fields it needs are set.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.view.View;

import com.alrorex.mm.pluginsdk.ui.EmojiCallback;
import com.alrorex.mm.ui.widget.MMEditText;

/**
 * Passes the text typed while the keyboard is open to the emoji callback, and keeps the view the
 * suggestions are anchored to.
 */
final class InputHelper {
    final Context context;
    final View rootView;
    final ChatFooter footer;
    final MMEditText editText;
    private InputCallback inputCallback;
    private EmojiCallback emojiCallback;
    private View anchor;

    InputHelper(Context context, View rootView, ChatFooter footer, MMEditText editText) {
        this.context = context;
        this.rootView = rootView;
        this.footer = footer;
        this.editText = editText;
    }

    void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    void setEmojiCallback(EmojiCallback emojiCallback) {
        this.emojiCallback = emojiCallback;
    }

    void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    void matchText(String text) {
        // Forwards only once both callbacks are set and the text is non-null; inputCallback is
        // checked for presence but never called.
        if (emojiCallback != null && inputCallback != null && text != null) {
            emojiCallback.onTextMatched(text);
        }
    }

    void update() {
        // Requesting layout of the anchor lets views placed relative to it be measured again; with
        // no anchor set, this does nothing.
        if (anchor != null) {
            anchor.requestLayout();
        }
    }
}
