/*
 * Response holder with no fields, used by ResetCardRetryCounterEvent; it carries no values.
 */
package com.alrorex.mm.event;

public final class ResetCardRetryCounterResponse {
    public ResetCardRetryCounterResponse() {
    }
}
