/*
 * Forwards RevokeMsgEvent tasks to a MountHandler, passing the event's chat message to
 * onRevokeMsg.
 */
package com.alrorex.mm.booter;

import com.alrorex.mm.event.RevokeMsgEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.storage.ChatMessage;

final class StorageEventListener extends PriorityHandler {
    final MountHandler handler;

    StorageEventListener(MountHandler mountHandler) {
        super(0);
        this.handler = mountHandler;
    }

    @Override
    public final boolean handle(Task task) {
        if (task != null && (task instanceof RevokeMsgEvent)) {
            ChatMessage chatMessage = ((RevokeMsgEvent) task).reqData.message;
            // Events without a message are dropped.
            if (chatMessage != null) {
                this.handler.onRevokeMsg(chatMessage);
            }
        }
        // False is returned for every task, whether handled or not.
        return false;
    }
}
