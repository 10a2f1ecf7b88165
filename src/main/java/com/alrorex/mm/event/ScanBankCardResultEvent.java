/*
 * Task carrying a ScanBankCardResultData allocated in the constructor; its id string is
 * ScanBandkCardResult, which differs from the class name.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ScanBankCardResultEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ScanBankCardResultData reqData;

    public ScanBankCardResultEvent() {
        this.reqData = new ScanBankCardResultData();
        this.id = "ScanBandkCardResult";
        this.cancelled = defaultSticky;
    }
}
