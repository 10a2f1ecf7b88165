/*
 * Input giving the Activity involved and an int mode, which defaults to 0.
 */
package com.alrorex.mm.event;

import android.app.Activity;

public final class GestureProtectRequest {
    public Activity  activity;
    public int mode;
}
