/*
 * Checks that a chat room tip is stored as a system message in the signed-in account's message
 * storage, and that deleting it by message id removes only that message. The tip's text is a
 * prefix followed by each member's shown name, joined by the app's name separator. The test first
 * signs in through AccountRun so that ServiceCenter's core and storage are open.
 */
package com.alrorex.mm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Chat room tips and message deletion on the account's storage. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomUtilTest {
    @Before
    public void openAccount() throws Exception {
        // Signing in opens the account whose contact and message storage the test then reaches
        // through ServiceCenter.
        AccountRun.start("crut_me");
    }


    @Test
    public void createdRoomTipNamesMembersAndCanBeDeleted() {
        Contact ann = new Contact("user_ann");
        // The remark is the name the tip shows for this member; user_bob has no contact added, so
        // the expected text shows its id as it is.
        ann.setRemark("Ann");
        ContactLogic.addContact(ann);
        // a bottle message first, so that the two tables' row ids would clash
        ChatMessage bottle = new ChatMessage();
        bottle.setTalker("x@bottle");
        ServiceCenter.getCore().getMessageStorage().insert(bottle);

        ChatroomTipHelper.insertTip("1@chatroom", Arrays.asList("user_ann", "user_bob"), "Created", false, "");
        List<ChatMessage> tips = ServiceCenter.getCore().getMessageStorage().getByTalker("1@chatroom");
        assertEquals(1, tips.size());
        assertTrue(tips.get(0).isSystem());
        // The separator is read from resources, so the expected text follows whatever that string
        // holds.
        String separator = AppInfo.getContext().getString(ResourceIds3.nameSeparator);
        assertEquals("Created: Ann" + separator + "user_bob", tips.get(0).getContent());

        MsgInfoLogic.deleteMsg(tips.get(0).getMsgId());
        assertTrue(ServiceCenter.getCore().getMessageStorage().getByTalker("1@chatroom").isEmpty());
        // The bottle message, inserted before the tip, still being there shows the delete reached
        // only the tip's row.
        assertEquals(1, ServiceCenter.getCore().getMessageStorage().getByTalker("x@bottle").size());
    }
}
