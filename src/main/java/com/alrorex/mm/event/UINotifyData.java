package com.alrorex.mm.event;

public final class UINotifyData {
    /**
     * Also the status a BroadcastEvent reports (type 2).
     */
    public boolean visible = false;
    public String title;
    public String desc;
    public String url;
    public int showType;
    public int action;
    public int iconResId;
    public int displaySeconds;
}
