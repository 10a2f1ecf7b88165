package com.alrorex.mm.event;

/**
 * isSuccess defaults to false when unset; errDetail starts null.
 */
public final class SightSendResultData {
    public String errDetail;
    public boolean isSuccess;
    public int type;
}
