/*
 * Error callback for a failed activity launch: onError logs that the stored plugin is not loaded,
 * then logs the exception only when one is given.
 */
package com.alrorex.mm.pluginlaunch;

import com.alrorex.mm.sdk.platformtools.Log;

final class ActivityFailHandlerC implements ErrorCallback {
    final String pluginName;

    ActivityFailHandlerC(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public final void onError(Exception exception) {
        Log.f("!32@/B4Tb64lLpLv0CLSQhWm+q66vaS28Ftd", "start activity failed, plugin(%s) not loaded", this.pluginName);
        // A null exception still produces the first message; only the detail line is skipped.
        if (exception != null) {
            Log.e("!32@/B4Tb64lLpLv0CLSQhWm+q66vaS28Ftd", "start activity failed,%s", exception);
        }
    }
}
