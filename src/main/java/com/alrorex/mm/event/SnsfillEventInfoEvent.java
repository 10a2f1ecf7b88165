/*
 * Task pairing a SnsfillEventInfoData request with a SnsfillEventInfoResult response, both
 * allocated in the constructor; response.isHandled reads false unless a handler sets it to true.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SnsfillEventInfoEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SnsfillEventInfoData request;
    public SnsfillEventInfoResult response;

    public SnsfillEventInfoEvent() {
        this.request = new SnsfillEventInfoData();
        this.response = new SnsfillEventInfoResult();
        this.id = "SnsfillEventInfo";
        this.cancelled = defaultSticky;
    }
}
