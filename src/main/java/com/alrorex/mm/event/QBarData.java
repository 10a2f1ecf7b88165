/*
 * Pairs a qbarStr string with an Android Activity reference.
 */
package com.alrorex.mm.event;

import android.app.Activity;

public final class QBarData {
    public String qbarStr;
    public Activity activity;
}
