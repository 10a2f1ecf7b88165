package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Handles the call actions (request type 4).
 */
final class CallActionHandler extends LifecycleActionHandler {
    CallActionHandler(Activity act) {
        super(act);
    }
}
