/*
 * Abstract chat item whose final overrides disallow selection and return the adapter's displayText
 * as text content, ignoring the given message.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.storage.ChatMessage;

public abstract class ChatTextItem extends ChattingItem {
    public ChatTextItem(int i) {
        super(i);
    }

    @Override
    protected final boolean canSelect(ChattingFragment chattingFragment) {
        return false;
    }

    @Override
    protected final String getTextContent(ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return chattingFragment.adapter.displayText;
    }
}
