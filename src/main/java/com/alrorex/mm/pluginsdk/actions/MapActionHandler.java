package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Handles the map actions (request type 5).
 */
final class MapActionHandler extends LifecycleActionHandler {
    MapActionHandler(Activity act) {
        super(act);
    }
}
