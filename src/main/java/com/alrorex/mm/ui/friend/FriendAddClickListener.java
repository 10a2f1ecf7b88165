/*
 * Starts adding a user as a contact when the tapped view's tag names them, and offers a static
 * step that stores a contact before registering it. The click loads the contact from storage, then
 * hands it with the tag's position to a helper that adds it for the tag's single scene.
 */
package com.alrorex.mm.ui.friend;

import android.content.Context;
import android.view.View;

import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.applet.AddContactHelper;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;

import java.util.LinkedList;

public final class FriendAddClickListener implements View.OnClickListener {
    private Context context;
    FMessageContactCallback callback;

    static void addContact(Contact contact) {
        // a row id of 0 means the contact is not stored yet
        if ((int) contact.rowId == 0) {
            ServiceCenter.getCore().getContactStorage().insert(contact);
            // Without a username the contact cannot be reloaded, so the method stops after the
            // insert and does not register it.
            if (StringUtil.isNullOrEmpty(contact.getUsername())) {
                return;
            }
            contact = ServiceCenter.getCore().getContactStorage().getContact(contact.getUsername());
        }
        // The reload above fetches the stored row id. Zero or negative means no row was stored, so
        // the contact is logged and not registered.
        if ((int) contact.rowId <= 0) {
            Log.e("!44@/B4Tb64lLpKN6K/THdLZycGl9nHe/htOLw9Mh8NezV0=", "addContact : insert contact failed");
        } else {
            ContactLogic.addContact(contact);
        }
    }

    public FriendAddClickListener(Context context, FMessageContactCallback fMessageContactCallback) {
        this.context = context;
        this.callback = fMessageContactCallback;
    }

    @Override
    public final void onClick(View view) {
        FMessageItemTag fMessageItemTag = (FMessageItemTag) view.getTag();
        String str = fMessageItemTag.username;
        int i = fMessageItemTag.scene;
        int position = fMessageItemTag.position;
        Contact contact = ServiceCenter.getCore().getContactStorage().getContact(str);
        // If storage returned no username, the tag's username is filled in so the helper and
        // callback work with a named contact.
        if (StringUtil.isNullOrEmpty(contact.getUsername())) {
            contact.setUsername(str);
        }
        AddContactHelper adder = new AddContactHelper(this.context, new ContactAddCallback(this, contact, position, str));
        LinkedList<Integer> scenes = new LinkedList<>();
        scenes.add(Integer.valueOf(i));
        adder.addContact(str, scenes);
    }
}
