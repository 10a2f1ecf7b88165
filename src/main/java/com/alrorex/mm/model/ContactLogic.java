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

    /** Keeps a user as the server describes them: the nick name, and a contact when the server says so. */
    public static void keep(String username, String nickName, boolean contact) {
        Contact stored = ServiceCenter.getCore().getContactStorage().get(username);
        Contact c = stored == null ? new Contact(username) : stored;
        if (nickName != null)
            c.setNickname(nickName);
        if (contact)
            c.setType(c.getType() | Contact.TYPE_CONTACT);
        save(c);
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
