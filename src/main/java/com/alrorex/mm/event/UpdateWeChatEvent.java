/*
 * Task with id "UpdateWeChat" that carries an UpdateWeChatData with a context and type and an
 * UpdateWeChatStatus with an updating flag, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateWeChatEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdateWeChatData weChatData = new UpdateWeChatData();
    public UpdateWeChatStatus weChatStatus = new UpdateWeChatStatus();

    public UpdateWeChatEvent() {
        id = "UpdateWeChat";
        cancelled = sSticky;
    }
}
