/*
 * Payload with a raw LinkedList of rooms, null until set, and a hasMore flag that starts false.
 */
package com.alrorex.mm.event;

import java.util.LinkedList;

public final class CollectChatRoomData {
	public LinkedList roomList;
    public boolean hasMore = false;
}
