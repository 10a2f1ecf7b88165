package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Handles the open actions (request type 3).
 */
final class OpenActionHandler extends LifecycleActionHandler {
    OpenActionHandler(Activity act) {
        super(act);
    }
}
