/*
 * Task with id "CancelDealQBarStr" that holds one CancelDealQBarStrData per instance, and whose
 * cancelled flag starts as the static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CancelDealQBarStrEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public CancelDealQBarStrData cancelData = new CancelDealQBarStrData();

    public CancelDealQBarStrEvent() {
        id = "CancelDealQBarStr";
        cancelled = sSticky;
    }
}
