/*
 * Event task with id "ReportClickFindFriendShake" whose payload clickCount starts at 1.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReportClickFindFriendShakeEvent extends Task {
	public ReportClickFindFriendShakeData data = new ReportClickFindFriendShakeData();

	public ReportClickFindFriendShakeEvent() {
		this.id = "ReportClickFindFriendShake";
		// Seeded from sDefaultEnabled, which stays false unless changed before construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
