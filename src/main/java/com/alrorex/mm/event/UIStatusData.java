package com.alrorex.mm.event;

public final class UIStatusData {
    public int type = 0x0;
    /**
     * Both statuses start at zero, so on a fresh object oldStatus equals newStatus (0 == 0).
     */
    public int oldStatus = 0x0;
    public int newStatus = 0x0;
    public int extra = 0x0;
}
