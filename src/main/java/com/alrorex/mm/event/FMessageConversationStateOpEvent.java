/*
 * Task subclass tagged "FMessageConversationStateOp" that carries a FMessageConversationState and
 * a FMessageStateHolder.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FMessageConversationStateOpEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public FMessageConversationState conversationState = new FMessageConversationState();
    /**
     * Both holders start their state field at -1, not 0.
     */
    public FMessageStateHolder stateHolder = new FMessageStateHolder();

    public FMessageConversationStateOpEvent() {
        this.id = "FMessageConversationStateOp";
        this.cancelled = defaultSticky;
    }
}
