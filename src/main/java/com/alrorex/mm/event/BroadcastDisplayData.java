/*
 * Display fields for a broadcast; visible starts false, the strings start null and the ints start
 * at zero.
 */
package com.alrorex.mm.event;

public final class BroadcastDisplayData {
    public boolean visible = false;
    public String title;
    public String desc;
    public String url;
    public int priority;
    public int actionType;
    public int iconType;
    public int duration;
}
