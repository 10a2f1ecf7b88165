package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReturnSnsObjectDetailEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ReturnSnsObjectDetailData reqData;

    public ReturnSnsObjectDetailEvent() {
        // reqData is allocated here, so handlers can fill objectInfo without a null check.
        this.reqData = new ReturnSnsObjectDetailData();
        this.id = "ReturnSnsObjectDetail";
        this.cancelled = defaultSticky;
    }
}
