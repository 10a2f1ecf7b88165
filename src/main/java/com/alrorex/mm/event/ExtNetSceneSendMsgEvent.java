/*
 * Task subclass tagged "ExtNetSceneSendMsg" that pairs a SendMsgRequest with a SendMsgResult whose
 * svrMsgId starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtNetSceneSendMsgEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public SendMsgRequest sendRequest = new SendMsgRequest();
    public SendMsgResult sendResult = new SendMsgResult();

    public ExtNetSceneSendMsgEvent() {
        this.id = "ExtNetSceneSendMsg";
        this.cancelled = defaultSticky;
    }
}
