/*
 * Task with id "BindQQ" that pairs a BindQQRequest with a BindQQResponse, each allocated per
 * instance, and whose cancelled flag starts as sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BindQQEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public BindQQRequest bindQQRequest = new BindQQRequest();
    public BindQQResponse bindQQResponse = new BindQQResponse();

    public BindQQEvent() {
        id = "BindQQ";
        cancelled = sSticky;
    }
}
