package com.alrorex.mm.storage;

import java.util.List;

/**
 * One chat room's members, as ChatRoomStorage keeps them: their user names and, at the same
 * positions, the names they go by in the room (empty when they set none).
 */
public final class ChatRoomInfoStorage {
    final List<String> members;
    final List<String> displayNames;

    ChatRoomInfoStorage(List<String> members, List<String> displayNames) {
        this.members = members;
        this.displayNames = displayNames;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** The member's name in this room, or null when the member set none. */
    public String getMemberDisplayName(String username) {
        int i = members.indexOf(username);
        if (i < 0 || i >= displayNames.size() || displayNames.get(i).length() == 0) {
            return null;
        }
        return displayNames.get(i);
    }
}
