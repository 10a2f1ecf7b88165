/*
 * Task subclass carrying a WifiState payload whose int state starts at 0; the constructor sets its
 * id string and cancelled flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CheckWechatFreeWifiEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public WifiState wifiState = new WifiState();

    public CheckWechatFreeWifiEvent() {
        this.id = "CheckWechatFreeWifi";
        this.cancelled = defaultSticky;
    }
}
