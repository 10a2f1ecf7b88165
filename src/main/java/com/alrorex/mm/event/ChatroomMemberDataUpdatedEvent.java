/*
 * Task subclass tagged "ChatroomMemberDataUpdated" that carries a ChatroomMemberData payload.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ChatroomMemberDataUpdatedEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    /**
     * Allocated with the event, so memberData is non-null unless a caller replaces it.
     */
    public ChatroomMemberData memberData = new ChatroomMemberData();

    public ChatroomMemberDataUpdatedEvent() {
        this.id = "ChatroomMemberDataUpdated";
        this.cancelled = defaultSticky;
    }
}
