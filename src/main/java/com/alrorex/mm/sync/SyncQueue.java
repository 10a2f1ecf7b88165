package com.alrorex.mm.sync;

import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.MessageDispatcher;
import com.alrorex.mm.protocal.message.SyncRequest16;
import com.alrorex.mm.storage.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of synced items waiting to be stored; its tasks name it as their owner.
 * A synced item (SyncRequest16, as the server fills it) holds the message's server id in opCode,
 * its sender in baseInfo.name, its receiver in extraInfo.name, its type in syncMode, its content
 * in itemInfo.name and its create time (ms) in timestamp.
 */
final class SyncQueue {
    private final MessageDispatcher dispatcher = new MessageDispatcher();

    /**
     * Stores one answer's items in order: an app message may carry a service notice with another
     * user's message (ConditionalDispatchTask); the messages between them go in one batch.
     */
    final void store(List<SyncRequest16> items) {
        List<ChatMessage> batch = new ArrayList<ChatMessage>();
        for (SyncRequest16 item : items) {
            ChatMessage msg = new ChatMessage();
            msg.setMsgSvrId(item.opCode);
            msg.setType(item.syncMode);
            // one the user sent from another device goes to the receiver's chat, as sent (status
            // before isSend, so that no send result is published)
            boolean fromSelf = item.baseInfo.name.equals(AccountInfo.getSelfUsername());
            msg.setTalker(fromSelf ? item.extraInfo.name : item.baseInfo.name);
            if (fromSelf) {
                msg.setStatus(2);
                msg.setIsSend(1);
            }
            msg.setContent(item.itemInfo.name);
            msg.setCreateTime(item.timestamp);
            if (msg.isAppMsg()) {
                new BatchUpdateTask(this, dispatcher, batch).run();
                batch = new ArrayList<ChatMessage>();
                new ConditionalDispatchTask(this, true, item, dispatcher, msg).run();
            } else {
                batch.add(msg);
            }
        }
        new BatchUpdateTask(this, dispatcher, batch).run();
    }
}
