package com.alrorex.mm.model;

import com.alrorex.mm.event.RevokeMsgEvent;
import com.alrorex.mm.event.types.SysMsgNotifyOperation;
import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.MessageStorage;

import java.util.Arrays;
import java.util.Map;

/**
 * Takes the system messages (type 10000) a sync has stored and tells of each (SysMsgNotify). A
 * plain one is a tip and stays as it came. One in sysmsg XML is the server's notice, and its row
 * shows the notice's tip (replacemsg): a revokemsg takes the talker's message of that server id
 * (newmsgid) back out of the chat (RevokeMsg); a roommembers keeps the group chat's members now
 * (members, joined by ';').
 */
public final class SysMsgHandler implements MessageHandler {
    @Override
    public void onNewMessage(ChatMessage msg) {
        Map<String, String> sysmsg = XmlParser.parseXml(msg.getContent(), "sysmsg", null);
        String type = sysmsg == null ? "" : String.valueOf(sysmsg.get(".sysmsg.$type"));
        MessageStorage storage = ServiceCenter.getAccountStorage().getMessageStorage();
        if (type.equals("revokemsg") || type.equals("roommembers")) {
            msg.setContent(sysmsg.get(".sysmsg." + type + ".replacemsg"));
            storage.updateById(msg.getMsgId(), msg);
        }
        if (type.equals("revokemsg")) {
            for (ChatMessage revoked : storage.getByTalker(msg.getTalker())) {
                if (!revoked.isSystem() && String.valueOf(revoked.getMsgSvrId()).equals(sysmsg.get(".sysmsg.revokemsg.newmsgid"))) {
                    storage.deleteById(revoked.getMsgId());
                    RevokeMsgEvent event = new RevokeMsgEvent();
                    event.reqData.message = revoked;
                    event.reqData.msgId = String.valueOf(revoked.getMsgId());
                    event.reqData.msgSvrId = revoked.getMsgSvrId();
                    EventCenter.getInstance().publish(event);
                }
            }
        } else if (type.equals("roommembers")) {
            ServiceCenter.getCore().getChatRoomStorage().setMembers(msg.getTalker(), Arrays.asList(sysmsg.get(".sysmsg.roommembers.members").split(";")));
        }
        EventCenter.getInstance().publish(new SysMsgNotifyOperation());
    }
}
