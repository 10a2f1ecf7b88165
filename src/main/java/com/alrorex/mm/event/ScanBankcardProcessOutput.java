/*
 * Result fields for ScanBankcardProcessEvent: bitmap bytes with their length, card text with its
 * length, rect coordinate arrays and the dimensions.
 */
package com.alrorex.mm.event;

public final class ScanBankcardProcessOutput {
    public byte[] bitmapData;
    public int bitmapLen;
    public String cardNum;
    public int cardNumLen;
    public int height;
    public int resultCode;
    public String bankCardName;
    public int[] rectX;
    public int[] rectY;
    public int width;
}
