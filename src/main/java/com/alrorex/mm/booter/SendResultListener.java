package com.alrorex.mm.booter;

import com.alrorex.mm.event.SendMsgFailEvent;
import com.alrorex.mm.event.SendMsgSuccessEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * Hears the send results a message reports (SendMsgFail, SendMsgSuccess): a failed one puts the
 * chat's notice up, one that got through takes the chat's notice of a failed one back.
 */
final class SendResultListener extends PriorityHandler {
    final MountHandler handler;

    SendResultListener(MountHandler mountHandler) {
        super(0);
        this.handler = mountHandler;
    }

    @Override
    public final boolean handle(Task task) {
        if (task instanceof SendMsgFailEvent) {
            this.handler.onSendMsgFail(((SendMsgFailEvent) task).data.msg.getTalker(), ((SendMsgFailEvent) task).data.msg.getType());
        } else if (task instanceof SendMsgSuccessEvent) {
            this.handler.onRevokeMsg(((SendMsgSuccessEvent) task).data.msg);
        }
        return false;
    }
}
