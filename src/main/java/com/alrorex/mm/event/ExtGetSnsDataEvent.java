/*
 * Task subclass tagged "ExtGetSnsData" that holds SnsDataParams for the query and an SnsDataResult
 * for the returned Cursor.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtGetSnsDataEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public SnsDataResult snsDataResult = new SnsDataResult();
    public SnsDataParams snsDataParams = new SnsDataParams();

    public ExtGetSnsDataEvent() {
        this.id = "ExtGetSnsData";
        this.cancelled = defaultSticky;
    }
}
