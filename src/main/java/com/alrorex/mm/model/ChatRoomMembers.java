package com.alrorex.mm.model;

import com.alrorex.mm.storage.ChatRoomInfoStorage;

/**
 * The members of the account's chat rooms.
 */
public final class ChatRoomMembers {
    private ChatRoomMembers() {
    }

    /** The number of members of the stored room; 0 when the room is not stored. */
    public static int getMemberCount(String chatroomName) {
        ChatRoomInfoStorage info = ServiceCenter.getCore().getChatRoomStorage().getChatRoomInfo(chatroomName);
        return info == null ? 0 : info.getMemberCount();
    }
}
