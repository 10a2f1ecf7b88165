/*
 * Task subclass tagged "ExDeviceOpInChattingUI" that carries an OpInChattingData with an op, a
 * talker and a Context.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceOpInChattingUIEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public OpInChattingData opData = new OpInChattingData();

    public ExDeviceOpInChattingUIEvent() {
        this.id = "ExDeviceOpInChattingUI";
        this.cancelled = defaultSticky;
    }
}
