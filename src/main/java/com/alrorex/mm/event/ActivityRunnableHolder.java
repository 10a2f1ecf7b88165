/*
 * Pairs an Activity with a Runnable in two public fields, both null until a caller sets them.
 */
package com.alrorex.mm.event;

import android.app.Activity;

public final class ActivityRunnableHolder {
    public Activity activity;
    public Runnable runnable;
}
