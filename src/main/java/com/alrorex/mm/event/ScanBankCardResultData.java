/*
 * Pairs an Android Bitmap with a cardNum string; both start null.
 */
package com.alrorex.mm.event;

import android.graphics.Bitmap;

public final class ScanBankCardResultData {
    public Bitmap bitmap;
    public String cardNum;
}
