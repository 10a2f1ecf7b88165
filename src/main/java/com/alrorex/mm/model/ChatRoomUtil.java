package com.alrorex.mm.model;

import com.alrorex.mm.storage.Contact;

/**
 * Rules on talker user names: chat rooms, open-IM users, the plugin and system accounts, and the
 * names shown for them.
 */
public final class ChatRoomUtil {
    /** The plugin accounts: talkers that are app features, not people. */
    public static final String[] specialUsernames = {"qqmail", "fmessage", "tmessage", "qmessage", "floatbottle", "medianote", "newsapp", "masssendapp"};

    private ChatRoomUtil() {
    }

    public static boolean isChatroom(String username) {
        return username != null && username.endsWith("@chatroom");
    }

    public static boolean isChatRoom(String username) {
        return isChatroom(username);
    }

    public static boolean isOpenImTalker(String username) {
        return username != null && username.endsWith("@openim");
    }

    public static boolean isPluginTalker(String username) {
        for (String name : specialUsernames) {
            if (name.equals(username)) {
                return true;
            }
        }
        return false;
    }

    /** The app's own system account. */
    public static boolean isSystemTalker(String username) {
        return "weixin".equals(username);
    }

    /** The stored contact's display name, else the user name itself. */
    public static String getDisplayName(String username) {
        Contact contact = ServiceCenter.getCore().getContactStorage().get(username);
        return contact == null ? username : contact.getDisplayName();
    }

    public static String getDisplayName(Contact contact) {
        return contact.getDisplayName();
    }

    /** After the server added the talker as a contact: the stored row (with what a fetch has kept since, e.g. the nick name) becomes a contact. */
    public static void markContactAdded(Contact contact) {
        ContactLogic.keep(contact.getUsername(), null, true);
    }
}
