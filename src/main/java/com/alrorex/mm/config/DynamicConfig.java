package com.alrorex.mm.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * The server's dynamic configuration, kept in the app's "dynamic_config" preferences; a key the
 * server never sent reads as null (0 as an int).
 */
public final class DynamicConfig {
    private SharedPreferences prefs() {
        return AppInfo.getContext().getSharedPreferences(AppInfo.getPackageName() + "_dynamic_config", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return prefs().getString(key, null);
    }

    public int getInt(String key) {
        return StringUtil.getInt(getValue(key), 0);
    }
}
