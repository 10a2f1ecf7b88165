package com.alrorex.mm.model;

import com.alrorex.mm.storage.Contact;

/**
 * Changes to a contact that are saved at once in the account's contact storage.
 */
public final class ContactLogic {
    private static final String STARRED_TAG = "starred";

    private ContactLogic() {
    }

    /** Marks the contact as a real contact and saves it. */
    public static void addContact(Contact contact) {
        contact.setType(contact.getType() | Contact.TYPE_CONTACT);
        save(contact);
    }

    /** Stars or unstars the contact and saves it. */
    public static void setStarred(Contact contact, boolean starred) {
        contact.setStarredTag(starred ? STARRED_TAG : "");
        save(contact);
    }

    private static void save(Contact contact) {
        if (contact.rowId == 0) {
            ServiceCenter.getCore().getContactStorage().insert(contact);
        } else {
            ServiceCenter.getCore().getContactStorage().update(contact);
        }
    }
}
