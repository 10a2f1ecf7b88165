package com.alrorex.mm.pluginsdk.ui.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Passes text changes to the host's watcher and keeps the footer in step with the text: the send
 * button, the smiley panel's send state and the remaining-characters counter.
 */
final class TextWatcherWrapper implements TextWatcher {
    final ChatFooter footer;
    final TextWatcher watcher;

    TextWatcherWrapper(ChatFooter footer, TextWatcher watcher) {
        this.footer = footer;
        this.watcher = watcher;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        watcher.afterTextChanged(s);
        boolean hasText = s.length() > 0;
        footer.updateSendButton(hasText);
        if (footer.smileyPanel != null) {
            footer.smileyPanel.setVisibleState(hasText);
        }
        if (footer.counterView != null) {
            footer.counterView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            footer.counterView.setText(String.valueOf(140 - s.length()));
        }
    }
}
