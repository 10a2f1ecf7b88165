/*
 * Adapts the app-manager provider interface by passing each handleAppMgr call straight on to
 * MMAppMgr.handle with the given context.
 */
package com.alrorex.mm.app;

import android.content.Context;

import com.alrorex.mm.pluginsdk.AppMgrProvider;
import com.alrorex.mm.ui.MMAppMgr;

final class AppMgrInitializer implements AppMgrProvider {
    final WorkerProfile profile;

    AppMgrInitializer(WorkerProfile workerProfile) {
        this.profile = workerProfile;
    }

    @Override
    public final void handleAppMgr(Context context) {
        MMAppMgr.handle(context);
    }
}
