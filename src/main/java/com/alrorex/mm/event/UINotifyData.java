package com.alrorex.mm.event;

public final class UINotifyData {
    /**
     * Has the same field layout as BroadcastDisplayData, yet the two are separate types.
     */
    public boolean visible = false;
    public String title;
    public String desc;
    public String url;
    public int priority;
    public int actionType;
    public int iconType;
    public int duration;
}
