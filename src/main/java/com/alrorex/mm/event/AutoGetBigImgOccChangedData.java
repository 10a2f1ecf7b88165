/*
 * Carries a single int mode for AutoGetBigImgOccChangedEvent; unset, it is 0.
 */
package com.alrorex.mm.event;

public final class AutoGetBigImgOccChangedData {
    public int mode;
}
