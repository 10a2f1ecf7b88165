package com.alrorex.mm.ui.friend;

import com.alrorex.mm.pluginsdk.ui.applet.AddContactCallback;
import com.alrorex.mm.storage.Contact;

/**
 * The end of an add request from a new-friend row: on success the contact is stored as added and
 * the row's owner is told.
 */
final class ContactAddCallback implements AddContactCallback {
    final FriendAddClickListener listener;
    final Contact contact;
    final int position;
    final String username;

    ContactAddCallback(FriendAddClickListener listener, Contact contact, int position, String username) {
        this.listener = listener;
        this.contact = contact;
        this.position = position;
        this.username = username;
    }

    @Override
    public final void onResult(boolean isSuccess, boolean needToqqmail, String errMsg, String chatRoomName) {
        if (!isSuccess)
            return;
        FriendAddClickListener.addContact(contact);
        if (listener.callback != null)
            listener.callback.onContactAdded(position, username);
    }
}
