package com.alrorex.mm.model;

import com.alrorex.mm.message.MessageHandler;
import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.storage.ChatMessage;

import java.util.List;

/**
 * Takes the messages a sync brings, stores them in the account's message storage and hands each
 * to the handler of its type.
 */
public final class MessageDispatcher {
    /** Stores each message of the list, in order. */
    public void enqueueAll(List messages) {
        for (Object msg : messages) {
            dispatch((ChatMessage) msg);
        }
    }

    /** Stores the message, unread until its chat is read (unless the user sent it), then hands it to the handler set for its type, if any. */
    public void dispatch(ChatMessage msg) {
        if (msg.getIsSend() != 1) {
            msg.setExtFlags(msg.getExtFlags() | 1);
        }
        ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
        MessageHandler handler = MessageHandlerRegistry.get(msg.getType());
        if (handler != null) {
            handler.onNewMessage(msg);
        }
    }

    /** Stores a text message received from talker, with its message source. */
    public void enqueue(String content, String msgSource, String talker) {
        ChatMessage msg = new ChatMessage();
        msg.setType(1);
        msg.setTalker(talker);
        msg.setContent(content);
        msg.setMsgSource(msgSource);
        msg.setCreateTime(System.currentTimeMillis());
        dispatch(msg);
    }
}
