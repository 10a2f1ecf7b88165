/*
 * Image bytes with width, height and a boolean array; the arrays start null.
 */
package com.alrorex.mm.event;

public final class ScanBankcardProcessInput {
    public byte[] imageData;
    public boolean[] isValidRect;
    public int height;
    public int width;
}
