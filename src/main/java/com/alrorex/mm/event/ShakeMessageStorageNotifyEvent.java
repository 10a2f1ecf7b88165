/*
 * Task carrying a ShakeMessageStorageNotifyData allocated in the constructor, so a sender sets
 * notifyKey directly; its id is ShakeMessageStorageNotify, and cancelled copies defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ShakeMessageStorageNotifyEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ShakeMessageStorageNotifyData reqData;

    public ShakeMessageStorageNotifyEvent() {
        this.reqData = new ShakeMessageStorageNotifyData();
        this.id = "ShakeMessageStorageNotify";
        this.cancelled = defaultSticky;
    }
}
