/*
 * Event task with id "NetSceneGetChatroomMemberDetail" carrying a ChatroomMemberDetailData payload
 * that is created per instance.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneGetChatroomMemberDetailEvent extends Task {
	public ChatroomMemberDetailData data = new ChatroomMemberDetailData();

	public NetSceneGetChatroomMemberDetailEvent() {
		this.id = "NetSceneGetChatroomMemberDetail";
		// Cancellation defaults to the static flag value at construction, which is false unless
		// reassigned.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
