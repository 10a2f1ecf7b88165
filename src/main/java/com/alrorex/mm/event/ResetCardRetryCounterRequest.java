/*
 * Request holder with no fields, used by ResetCardRetryCounterEvent; it has only a no-argument
 * constructor.
 */
package com.alrorex.mm.event;

public final class ResetCardRetryCounterRequest {
    public ResetCardRetryCounterRequest() {
    }
}
