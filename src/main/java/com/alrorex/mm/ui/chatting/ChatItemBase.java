/*
 * Abstract ChattingItem subclass whose constructor only forwards its integer to the superclass.
 */
package com.alrorex.mm.ui.chatting;

public abstract class ChatItemBase extends ChattingItem {
    public ChatItemBase(int i) {
        super(i);
    }
}
