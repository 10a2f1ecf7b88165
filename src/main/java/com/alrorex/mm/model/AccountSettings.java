package com.alrorex.mm.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * Settings kept across accounts in the app's preferences: the name of the last logged-in user and
 * the uin of the account.
 */
public final class AccountSettings {
    public static final AccountSettings INSTANCE = new AccountSettings();

    private AccountSettings() {
    }

    private SharedPreferences prefs() {
        return AppInfo.getContext().getSharedPreferences(AppInfo.getPackageName() + "_account", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }
}
