/*
 * Task with id "UpdateLocalVerifySwitch" that carries a VerifySwitchData with gesture and
 * fingerprint flags, both false at the start, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateLocalVerifySwitchEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public VerifySwitchData verifySwitchData = new VerifySwitchData();

    public UpdateLocalVerifySwitchEvent() {
        id = "UpdateLocalVerifySwitch";
        cancelled = sSticky;
    }
}
