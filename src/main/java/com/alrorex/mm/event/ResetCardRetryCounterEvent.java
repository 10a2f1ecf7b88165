/*
 * Task pairing a request with a response, both without fields and both allocated in the
 * constructor, so neither is null on a new event; only the id ResetCardRetryCounter tells it
 * apart.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResetCardRetryCounterEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResetCardRetryCounterRequest request;
    public ResetCardRetryCounterResponse response;

    public ResetCardRetryCounterEvent() {
        this.request = new ResetCardRetryCounterRequest();
        this.response = new ResetCardRetryCounterResponse();
        this.id = "ResetCardRetryCounter";
        this.cancelled = defaultSticky;
    }
}
