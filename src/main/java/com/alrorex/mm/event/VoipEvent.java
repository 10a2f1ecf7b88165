/*
 * Task with id "Voip" that carries a VoipData as input and a VoipState with type, muted and
 * speaking, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class VoipEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public VoipData voipData = new VoipData();
    public VoipState voipState = new VoipState();

    public VoipEvent() {
        id = "Voip";
        cancelled = sSticky;
    }
}
