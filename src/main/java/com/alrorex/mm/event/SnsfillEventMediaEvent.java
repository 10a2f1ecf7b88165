package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SnsfillEventMediaEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SnsfillEventMediaData request;
    public SnsfillEventMediaResult result;

    public SnsfillEventMediaEvent() {
        // Request and response are created up front, so handlers can read mediaInfo and set
        // success directly.
        this.request = new SnsfillEventMediaData();
        this.result = new SnsfillEventMediaResult();
        this.id = "SnsfillEventMedia";
        this.cancelled = defaultSticky;
    }
}
