/*
 * Response with a raw LinkedList of members, null until set, and total starting at zero.
 */
package com.alrorex.mm.event;

import java.util.LinkedList;

public final class LbsRoomGetMemberResponse {
	public LinkedList memberList;
    public int total = 0;
}
