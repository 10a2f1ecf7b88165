package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Handles the simple actions (request type 1).
 */
final class SimpleActionHandler extends LifecycleActionHandler {
    SimpleActionHandler(Activity act) {
        super(act);
    }
}
