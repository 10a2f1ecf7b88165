/*
 * Error callback for a failed wizard launch: onError logs that the stored plugin is not loaded,
 * then logs the exception only when one is given.
 */
package com.alrorex.mm.pluginlaunch;

import com.alrorex.mm.sdk.platformtools.Log;

final class WizardFailHandler implements ErrorCallback {
    final String pluginName;

    WizardFailHandler(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public final void onError(Exception exception) {
        Log.e("!32@/B4Tb64lLpLv0CLSQhWm+q66vaS28Ftd", "start wizard activity failed, plugin(%s) not loaded", this.pluginName);
        // A null exception still produces the first message; only the exception line is skipped.
        if (exception != null) {
            Log.e("!32@/B4Tb64lLpLv0CLSQhWm+q66vaS28Ftd", "start wizard activity with exception:%s", exception);
        }
    }
}
