/*
 * Event task with id "NetSceneLbsRoomGetMember" holding a request that names a room and a response
 * for its members, both created with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneLbsRoomGetMemberEvent extends Task {
	public LbsRoomGetMemberRequest request = new LbsRoomGetMemberRequest();
	public LbsRoomGetMemberResponse response = new LbsRoomGetMemberResponse();

	public NetSceneLbsRoomGetMemberEvent() {
		this.id = "NetSceneLbsRoomGetMember";
		// Copies sDefaultEnabled, a static flag shared by every instance of this class.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
