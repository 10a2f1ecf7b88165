package com.alrorex.mm.model;

import com.alrorex.mm.storage.ChatMessage;

import java.util.List;

/**
 * Takes the messages a sync brings and stores them in the account's message storage.
 */
public final class MessageDispatcher {
    /** Stores each message of the list, in order. */
    public void enqueueAll(List messages) {
        for (Object msg : messages) {
            dispatch((ChatMessage) msg);
        }
    }

    public void dispatch(ChatMessage msg) {
        ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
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
