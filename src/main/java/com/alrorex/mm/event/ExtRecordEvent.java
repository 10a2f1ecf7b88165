/*
 * Task subclass tagged "ExtRecord" that pairs a RecordRequest with a RecordResult whose done flag
 * starts false and whose path starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtRecordEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public RecordRequest recordRequest = new RecordRequest();
    public RecordResult recordResult = new RecordResult();

    public ExtRecordEvent() {
        this.id = "ExtRecord";
        this.cancelled = defaultSticky;
    }
}
