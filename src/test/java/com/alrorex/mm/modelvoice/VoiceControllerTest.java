/*
 * Drives the VoiceController that is registered for the signed-in account. A type-34 message
 * handed to the handler registry gets a voice row with its length and received status. A
 * ResendVoiceMsgEvent published on the event bus sets that row to resend and the message's status
 * to 1, and onExit removes the type-34 handler.
 */
package com.alrorex.mm.modelvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alrorex.mm.event.ResendVoiceMsgEvent;
import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice messages: a received one is stored, a failed one is queued again; torn down with the account. */
@RunWith(RobolectricTestRunner.class)
public class VoiceControllerTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("vct_me");
    }

    /**
     * Returns {TotalLen, Status} of the voice row with this message id, and asserts that such a
     * row exists.
     */
    private static int[] voiceRow(long msgId) {
        Cursor cursor = ServiceCenter.getAccount().getDatabase().rawQuery("SELECT TotalLen, Status FROM " + VoiceStorage.TABLE + " WHERE MsgId = ?", new String[] {String.valueOf(msgId)});
        try {
            assertTrue(cursor.moveToFirst());
            return new int[] {cursor.getInt(0), cursor.getInt(1)};
        } finally {
            cursor.close();
        }
    }

    @Test
    public void voiceMessagesAreStoredAndResent() {
        // the sub-core the account's start set going, entered again on this test's event bus
        VoiceController controller = (VoiceController) ServiceCenter.getServiceRegistry().get(VoiceController.class.getName());
        controller.onExit();
        controller.setVisible(true);

        ChatMessage msg = new ChatMessage();
        msg.setMsgId(77);
        msg.setType(34);
        msg.setTalker("friend");
        msg.setCreateTime(1000L);
        msg.setContent("<msg><voicemsg length=\"3000\" /></msg>");
        // The handler is looked up by 34, the type set on the message, and is given the message
        // directly as if it had just arrived.
        MessageHandlerRegistry.get(34).onNewMessage(msg);
        // TotalLen 3000 is the length attribute of the message's voicemsg content.
        assertEquals(3000, voiceRow(77)[0]);
        assertEquals(VoiceStorage.STATUS_RECEIVED, voiceRow(77)[1]);

        ResendVoiceMsgEvent resend = new ResendVoiceMsgEvent();
        // The event carries this same ChatMessage object, so the status the handler sets is
        // visible through msg.
        resend.reqData.msgStorage = msg;
        EventCenter.getInstance().publish(resend);
        assertEquals(VoiceStorage.STATUS_RESEND, voiceRow(77)[1]);
        assertEquals(1, msg.getStatus());

        controller.onExit();
        // After exit the registry holds no handler for type 34.
        assertNull(MessageHandlerRegistry.get(34));
        // The controller is entered again so that the registry is left with its handler.
        controller.setVisible(true);
    }
}
