/*
 * Holds a single timeline id string, which is null until assigned.
 */
package com.alrorex.mm.event;

public final class TimeLineRequest {
    public String timeLineId;
}
