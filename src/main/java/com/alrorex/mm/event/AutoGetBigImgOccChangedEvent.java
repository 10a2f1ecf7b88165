/*
 * Task whose data holder is allocated in the constructor, so callers can set data.mode directly;
 * the constructor also sets id and copies defaultSticky into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AutoGetBigImgOccChangedEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public AutoGetBigImgOccChangedData data;

    public AutoGetBigImgOccChangedEvent() {
        this.data = new AutoGetBigImgOccChangedData();
        this.id = "AutoGetBigImgOccChanged";
        this.cancelled = defaultSticky;
    }
}
