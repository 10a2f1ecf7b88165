package com.alrorex.mm.pluginsdk;

import android.content.Context;

/**
 * Hands the app manager screen its context.
 */
public interface AppMgrProvider {
    void handleAppMgr(Context context);
}
