/*
 * Event task with id "NetSceneCollectChatRoom" whose CollectChatRoomData payload is allocated
 * separately for each instance.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneCollectChatRoomEvent extends Task {
	public CollectChatRoomData data = new CollectChatRoomData();

	public NetSceneCollectChatRoomEvent() {
		this.id = "NetSceneCollectChatRoom";
		// Takes the class-wide default at construction; both static flags are shared by every
		// instance of this class.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
