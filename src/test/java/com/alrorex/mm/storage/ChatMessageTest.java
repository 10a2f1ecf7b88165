/*
 * Checks that ChatMessage status changes on an outgoing text publish SendMsgFail or SendMsgSuccess
 * events through the shared event bus, and that copyOf keeps status and talker. The second test
 * covers the at-user check on the message source, the table chosen from a talker name and the
 * sender read from message XML.
 */
package com.alrorex.mm.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alrorex.mm.event.SendMsgFailEvent;
import com.alrorex.mm.event.SendMsgSuccessEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J19: the chat message model. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageTest {
    @Test
    public void sendResultOfOutgoingTextIsPublished() {
        final List<Object> got = new ArrayList<Object>();
        // One listener serves both event names and records the message each event carries,
        // whichever of the two it is.
        PriorityHandler listener = new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                got.add(task instanceof SendMsgFailEvent ? ((SendMsgFailEvent) task).data.msg
                        : ((SendMsgSuccessEvent) task).data.msg);
                return false;
            }
        };
        EventCenter.getHandler().addListener("SendMsgFail", listener);
        EventCenter.getHandler().addListener("SendMsgSuccess", listener);

        ChatMessage text = new ChatMessage();
        text.setType(1000);
        text.setIsSend(1);
        text.setTalker("friend");
        text.setStatus(5);
        text.setStatus(2);
        // The emoji message (type 42) also changes status, but the expected list holds only the
        // text message, so its change must publish nothing.
        ChatMessage emoji = new ChatMessage();
        emoji.setType(42);
        emoji.setIsSend(1);
        emoji.setStatus(5);
        ChatMessage copy = ChatMessage.copyOf(text);
        // The main looper is idled before checking, so events posted there are counted as well as
        // any published at once.
        ShadowLooper.idleMainLooper();

        assertEquals(2, got.size());
        // Both entries are the same text object, so the events carry the message itself, and
        // creating the copy adds no event.
        assertSame(text, got.get(0));
        assertSame(text, got.get(1));
        assertEquals(2, copy.getStatus());
        assertEquals("friend", copy.getTalker());
    }

    @Test
    public void atUserAndTableName() {
        ChatMessage msg = new ChatMessage();
        // The at-user list is comma separated with a space after the comma.
        msg.setMsgSource("<msgsource><atuserlist>alice, bob</atuserlist></msgsource>");
        // "bob" matches even after ", ", while "Bob" does not, so names are compared
        // case-sensitively.
        assertTrue(msg.isAtUser("bob"));
        assertFalse(msg.isAtUser("Bob"));
        // The table follows the talker's suffix: "@t.qq.com" gives tmessage, "@bottle" gives
        // bottlemessage, and any other name gives message.
        assertEquals("tmessage", ChatMessage.getTableName("x@t.qq.com"));
        assertEquals("bottlemessage", ChatMessage.getTableName("x@bottle"));
        assertEquals("message", ChatMessage.getTableName("x"));
        // The sender comes from the fromusername attribute of the root msg element; the nested
        // element is ignored.
        assertEquals("user_a", ChatMessage.parseFromUserName("<msg fromusername=\"user_a\"><a/></msg>"));
    }
}
