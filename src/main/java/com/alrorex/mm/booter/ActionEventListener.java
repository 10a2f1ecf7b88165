/*
 * Forwards send-failure notifications to a MountHandler: for a SendMsgFailNotificationEvent task,
 * the user name and type in its request data are passed to onSendMsgFail.
 */
package com.alrorex.mm.booter;

import com.alrorex.mm.event.SendMsgFailNotificationEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

final class ActionEventListener extends PriorityHandler {
    final MountHandler handler;

    ActionEventListener(MountHandler mountHandler) {
        super(0);
        this.handler = mountHandler;
    }

    @Override
    public final boolean handle(Task task) {
        // Null tasks and tasks of any other type are ignored.
        if (task != null && (task instanceof SendMsgFailNotificationEvent)) {
            String str = ((SendMsgFailNotificationEvent) task).reqData.userName;
            int i = ((SendMsgFailNotificationEvent) task).reqData.type;
            this.handler.onSendMsgFail(str, i);
        }
        // False is returned for every task, whether handled or not.
        return false;
    }
}
