package com.alrorex.mm.event;

import java.util.List;

/**
 * All lists and roomName start null; status starts at zero.
 */
public final class CreateChatRoomResponse {
    public List adminList;
    public List blockList;
	public String roomName;
    public int status;
    public List memberList;
    public List inviteList;
    public List memberIds;
}
