/*
 * Single-method callback that receives an Activity and returns a boolean result.
 */
package com.alrorex.mm.pluginsdk.activityhook;

import android.app.Activity;

public interface ActivityHandler {
    boolean handle(Activity activity);
}
