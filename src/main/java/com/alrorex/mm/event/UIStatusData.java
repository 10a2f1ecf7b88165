package com.alrorex.mm.event;

public final class UIStatusData {
    public int type = 0x0;
    /**
     * List positions of the chat when the status changed.
     */
    public int firstVisiblePosition = 0x0;
    public int lastVisiblePosition = 0x0;
    public int headerViewsCount = 0x0;
}
