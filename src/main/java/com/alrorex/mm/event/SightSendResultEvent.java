package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SightSendResultEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SightSendResultData request;
    public SightSendResultExtra response;

    public SightSendResultEvent() {
        // request and response are both allocated, so a handler can write videoPath without
        // creating the holder.
        this.request = new SightSendResultData();
        this.response = new SightSendResultExtra();
        this.id = "SightSendResult";
        this.cancelled = defaultSticky;
    }
}
