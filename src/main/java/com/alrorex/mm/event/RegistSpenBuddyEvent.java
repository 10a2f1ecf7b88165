/*
 * Event task with id "RegistSpenBuddy" carrying an EditText and BuddyDialog payload that is
 * allocated per event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RegistSpenBuddyEvent extends Task {
	public RegistSpenBuddyData data = new RegistSpenBuddyData();
	
    public RegistSpenBuddyEvent() {
        this.id = "RegistSpenBuddy";
        // Seeded from the class-wide static default.
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
