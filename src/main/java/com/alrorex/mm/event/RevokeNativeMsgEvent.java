/*
 * Task carrying a RevokeNativeMsgData created in the constructor, so its msgSvrId reads 0 until a
 * sender assigns one.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RevokeNativeMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public RevokeNativeMsgData reqData;

    public RevokeNativeMsgEvent() {
        this.reqData = new RevokeNativeMsgData();
        this.id = "RevokeNativeMsg";
        this.cancelled = defaultSticky;
    }
}
