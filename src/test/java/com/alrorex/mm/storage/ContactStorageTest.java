/*
 * Opens the account cst_me before each test and checks its ContactStorage: a contact added through
 * ContactLogic is stored as a contact with its remark as display name, while a user inserted
 * directly stays outside the contact list. FMessageLogic.handleMenuItem("fmessage") then deletes
 * that non-contact while keeping the contact, and setStarred writes a starred tag that is read
 * back from storage.
 */
package com.alrorex.mm.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.fmessage.FMessageLogic;
import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's contacts, in the contact storage the account opens. */
@RunWith(RobolectricTestRunner.class)
public class ContactStorageTest {
    /**
     * Fetched after AccountRun.start, so every test works on the storage of the account just
     * opened.
     */
    private ContactStorage storage;

    @Before
    public void openAccount() throws Exception {
        AccountRun.start("cst_me");
        storage = ServiceCenter.getCore().getContactStorage();
    }

    @Test
    public void addedContactIsStoredAndStrangersAreCleared() {
        Contact friend = new Contact("user_friend");
        friend.setRemark("Ann");
        ContactLogic.addContact(friend);
        // A positive rowId shows addContact wrote the row and stored its id back on the same
        // object.
        assertTrue(friend.rowId > 0);
        // Inserted with no contact flag, so it is only a known user.
        storage.insert(new Contact("user_stranger"));

        Contact stored = storage.get("user_friend");
        assertTrue(stored.isContact());
        assertEquals("Ann", stored.getDisplayName());
        // getContactUsernames lists contacts only, while get below still finds the stranger.
        assertTrue(storage.getContactUsernames().contains("user_friend"));
        assertFalse(storage.getContactUsernames().contains("user_stranger"));
        assertNotNull(storage.get("user_stranger"));

        // the new-friend conversation's menu drops the people met who are not contacts
        FMessageLogic.handleMenuItem("fmessage");
        assertNull(storage.get("user_stranger"));
        // getContact returns an empty object with rowId 0 for a missing user, where get returns
        // null.
        assertEquals(0, storage.getContact("user_stranger").rowId);
        assertNotNull(storage.get("user_friend"));
    }

    @Test
    public void starringIsSaved() {
        Contact friend = new Contact("user_star");
        ContactLogic.addContact(friend);
        ContactLogic.setStarred(friend, true);
        // Each check reads the contact back from storage, so it shows setStarred saved the tag and
        // did not only change the object in memory.
        assertFalse(storage.get("user_star").getStarredTag().isEmpty());
        ContactLogic.setStarred(friend, false);
        assertTrue(storage.get("user_star").getStarredTag().isEmpty());
    }
}
