/*
 * Callback that receives an app id, a name and an extra string as one result.
 */
package com.alrorex.mm.pluginsdk;

public interface AppInfoCallback {
    void onResult(String appId, String name, String extra);
}
