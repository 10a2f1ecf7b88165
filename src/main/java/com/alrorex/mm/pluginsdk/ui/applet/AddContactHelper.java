package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.storage.ContactStorage;

import java.util.LinkedList;

/**
 * Adds a user to the contact list and reports the outcome to its callback; a negative result is
 * a failure. A user the contact storage does not hold cannot be added.
 */
public final class AddContactHelper {
    final Context context;
    final AddContactCallback callback;

    public AddContactHelper(Context context, AddContactCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void addContact(String username, LinkedList<Integer> scenes) {
        ContactStorage storage = ServiceCenter.getCore().getContactStorage();
        Contact contact = username == null ? null : storage.get(username);
        if (contact == null) {
            finishAddContact(-1);
            return;
        }
        contact.setType(contact.getType() | Contact.TYPE_CONTACT);
        storage.update(contact);
        finishAddContact(0);
    }

    final void finishAddContact(int result) {
        if (callback != null) {
            callback.onResult(result >= 0, false, null, null);
        }
    }
}
