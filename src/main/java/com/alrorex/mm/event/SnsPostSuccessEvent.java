/*
 * Task carrying a SnsPostSuccessData allocated in the constructor; localMsgId stays -1 unless a
 * sender writes it, and its id is SnsPostSuccess.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SnsPostSuccessEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SnsPostSuccessData reqData;

    public SnsPostSuccessEvent() {
        this.reqData = new SnsPostSuccessData();
        this.id = "SnsPostSuccess";
        this.cancelled = defaultSticky;
    }
}
