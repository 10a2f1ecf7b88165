package com.alrorex.mm.modelvoice;

import com.alrorex.mm.event.ResendVoiceMsgEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.storage.ChatMessage;

/**
 * On "ResendVoiceMsg": marks the voice of the event's message to be sent again and the message as
 * sending (status 1).
 */
final class ResendVoiceListener extends PriorityHandler {
    final VoiceController controller;

    ResendVoiceListener(VoiceController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final boolean handle(Task task) {
        ChatMessage msg = ((ResendVoiceMsgEvent) task).reqData.msgStorage;
        if (msg == null) {
            return false;
        }
        VoiceController.getVoiceStorage().setStatus(msg.getMsgId(), VoiceStorage.STATUS_RESEND);
        msg.setStatus(1);
        ServiceCenter.getStorage().getMessageStorage().updateById(msg.getMsgId(), msg);
        return false;
    }
}
