/*
 * Task subclass tagged "ExtCursorForTimeLine" that pairs a TimeLineRequest id with a
 * TimeLineResult Cursor holder.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtCursorForTimeLineEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public TimeLineRequest timeLineRequest = new TimeLineRequest();
    /**
     * The result holder exists from construction, but its Cursor stays null until assigned.
     */
    public TimeLineResult timeLineResult = new TimeLineResult();

    public ExtCursorForTimeLineEvent() {
        this.id = "ExtCursorForTimeLine";
        this.cancelled = defaultSticky;
    }
}
