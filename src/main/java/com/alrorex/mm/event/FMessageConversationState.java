/*
 * Holds a mode that starts at 0, a state that starts at -1 and a conversation id string.
 */
package com.alrorex.mm.event;

public final class FMessageConversationState {
    public int mode = 0;
    public int state = -1;
    public String conversationId;
}
