package com.alrorex.mm.fmessage;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import java.util.ArrayList;
import java.util.List;

/**
 * The new-friend conversation: its menu clears the people met who are not contacts yet.
 */
public final class FMessageLogic {
    private FMessageLogic() {
    }

    public static void handleMenuItem(String talker) {
        List<String> strangers = new ArrayList<String>();
        for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList()) {
            if (!contact.isContact())
                strangers.add(contact.getUsername());
        }
        for (String username : strangers)
            ServiceCenter.getCore().getContactStorage().delete(username);
    }
}
