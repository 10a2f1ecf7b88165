/*
 * Payload naming a chatroom, with memberFlag starting at zero and hasMore starting false.
 */
package com.alrorex.mm.event;

public final class ChatroomMemberDetailData {
	public String chatroomName;
	public int memberFlag;
    public boolean hasMore = false;
}
