package com.alrorex.mm.event;

public final class MMSwitchViewPushRequest
{
    /**
     * Starts at 1 until the sender sets it.
     */
    public int    status = 1;
    public int    switchType;
    public String talker;
}
