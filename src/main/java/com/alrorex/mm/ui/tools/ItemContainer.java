package com.alrorex.mm.ui.tools;

import android.view.View;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Pages or rows by position: the view shown for a position and the message behind it.
 */
public interface ItemContainer {
    View getViewAt(int position);

    ChatMessage getMessageAt(int position);
}
