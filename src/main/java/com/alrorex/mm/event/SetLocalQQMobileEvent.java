/*
 * Task pairing a SetLocalQQMobileData request with a SetLocalQQMobileResult response that has no
 * fields, both allocated in the constructor; only the request carries values, intent and username.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SetLocalQQMobileEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SetLocalQQMobileData request;
    public SetLocalQQMobileResult response;

    public SetLocalQQMobileEvent() {
        this.request = new SetLocalQQMobileData();
        this.response = new SetLocalQQMobileResult();
        this.id = "SetLocalQQMobile";
        this.cancelled = defaultSticky;
    }
}
