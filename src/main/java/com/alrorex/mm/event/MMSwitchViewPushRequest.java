package com.alrorex.mm.event;

public final class MMSwitchViewPushRequest
{
    /**
     * Starts at 1, so an untouched request has enable set.
     */
    public int    enable = 1;
    public int    type;
    public String viewName;
}
