/*
 * Start settings: enableFlash starts false, and width and height start at 0.
 */
package com.alrorex.mm.event;

public final class ScanBankcardStartInput {
    public boolean enableFlash;
    public int height;
    public int width;
}
