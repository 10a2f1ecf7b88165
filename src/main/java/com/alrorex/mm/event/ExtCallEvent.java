/*
 * Task subclass tagged "ExtCall" that pairs a CallQueryRequest with a CallQueryResult whose Cursor
 * starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtCallEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CallQueryRequest queryRequest = new CallQueryRequest();
    public CallQueryResult queryResult = new CallQueryResult();

    public ExtCallEvent() {
        this.id = "ExtCall";
        this.cancelled = defaultSticky;
    }
}
