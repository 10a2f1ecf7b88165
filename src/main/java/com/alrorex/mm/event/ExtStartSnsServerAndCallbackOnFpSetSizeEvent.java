/*
 * Task subclass tagged "ExtStartSnsServerAndCallbackOnFpSetSize" that carries one SnsStartData,
 * created together with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtStartSnsServerAndCallbackOnFpSetSizeEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public SnsStartData startData = new SnsStartData();

    public ExtStartSnsServerAndCallbackOnFpSetSizeEvent() {
        this.id = "ExtStartSnsServerAndCallbackOnFpSetSize";
        this.cancelled = defaultSticky;
    }
}
