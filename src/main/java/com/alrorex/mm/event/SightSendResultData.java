package com.alrorex.mm.event;

/**
 * sent defaults to false when unset; videoPath starts null.
 */
public final class SightSendResultData {
    public String videoPath;
    public boolean sent;
    public int type;
}
