/*
 * Event task with id "NetSceneCreateChatRoom" that carries both a request and a response object,
 * each allocated with the event, so a handler can fill the response in place.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneCreateChatRoomEvent extends Task {
	public CreateChatRoomRequest request = new CreateChatRoomRequest();
    public CreateChatRoomResponse response = new CreateChatRoomResponse();

    public NetSceneCreateChatRoomEvent() {
        this.id = "NetSceneCreateChatRoom";
        // Reflects sDefaultEnabled as it was when this event was built.
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
