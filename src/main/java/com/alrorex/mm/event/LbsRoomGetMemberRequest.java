/*
 * Request naming a room by roomName, which is null until set, with hasMore starting false.
 */
package com.alrorex.mm.event;

public final class LbsRoomGetMemberRequest {
	public String roomName;
    public boolean hasMore = false;
}
