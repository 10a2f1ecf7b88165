/*
 * Task whose id is the literal "TalkRoomeStatusBarHide", which carries a StatusBarHideData whose
 * hidden flag starts false, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TalkRoomStatusBarHideEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public StatusBarHideData statusBarData = new StatusBarHideData();

    public TalkRoomStatusBarHideEvent() {
        id = "TalkRoomeStatusBarHide";
        cancelled = sSticky;
    }
}
