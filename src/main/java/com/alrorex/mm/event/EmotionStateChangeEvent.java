/*
 * Task subclass tagged "EmotionStateChange" that carries one EmotionState, allocated together with
 * the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class EmotionStateChangeEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public EmotionState emotionState = new EmotionState();

    public EmotionStateChangeEvent() {
        this.id = "EmotionStateChange";
        this.cancelled = defaultSticky;
    }
}
