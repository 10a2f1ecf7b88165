package com.alrorex.mm.event;

/**
 * extraInfo starts null until a handler writes it.
 */
public final class SightSendResultExtra {
    public String extraInfo;
}
