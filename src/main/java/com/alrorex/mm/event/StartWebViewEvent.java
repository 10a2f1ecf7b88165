/*
 * Task carrying a StartWebViewData created up front; context and webUrl stay null until a sender
 * assigns them, and its id is StartWebView.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class StartWebViewEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public StartWebViewData reqData;

    public StartWebViewEvent() {
        this.reqData = new StartWebViewData();
        this.id = "StartWebView";
        this.cancelled = defaultSticky;
    }
}
