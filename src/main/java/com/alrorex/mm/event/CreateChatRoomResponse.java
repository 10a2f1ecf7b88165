package com.alrorex.mm.event;

import java.util.List;

/**
 * All lists and chatroomName start null; memberCount starts at zero.
 */
public final class CreateChatRoomResponse {
    public List adminList;
    public List blockedUserList;
	public String chatroomName;
    public int memberCount;
    public List memberList;
    public List verifyUserList;
    public List invalidUserList;
}
