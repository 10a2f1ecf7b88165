package com.alrorex.mm.ui.chatting;

import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.ui.contact.profile.ContactInfoUI;

/**
 * Opens a user's profile, telling it from where (the scene) it was opened.
 */
final class ContactActions {
    private ContactActions() {
    }

    static void openContact(Context context, String username, int scene) {
        Intent intent = new Intent(context, ContactInfoUI.class);
        intent.putExtra("Contact_User", username);
        intent.putExtra("Contact_Scene", scene);
        context.startActivity(intent);
    }
}
