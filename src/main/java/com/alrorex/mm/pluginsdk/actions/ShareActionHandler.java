package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Handles the share actions (request type 2).
 */
final class ShareActionHandler extends LifecycleActionHandler {
    ShareActionHandler(Activity act) {
        super(act);
    }
}
