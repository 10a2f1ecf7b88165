/*
 * retryCount starts at -1, distinct from any count of zero or more.
 */
package com.alrorex.mm.event;

public final class ResendSnsData {
    public int retryCount = -1;
}
