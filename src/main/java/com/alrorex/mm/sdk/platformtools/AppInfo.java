/*
 * Holds process-wide application state in static fields: the Android context, the package and
 * process names, a debug flag and the current top activity. The preference names and
 * getSharedPreferences are all built from pkgName, so they use the static default until setContext
 * replaces it with the real package name. None of the fields are synchronized or volatile, so each
 * value is simply whatever the last setter stored.
 */
package com.alrorex.mm.sdk.platformtools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppInfo
{
    private static Context context;
    private static String mainPackageName;
    private static String pkgName;
    private static String launcherUiName;
    private static String processName;
    private static boolean debugMode;
    private static Activity topActivity;
    
    static {
        AppInfo.context = null;
        AppInfo.mainPackageName = "com.alrorex.mm";
        AppInfo.pkgName = "com.alrorex.mm";
        AppInfo.launcherUiName = "com.alrorex.mm.ui.LauncherUI";
        // processName takes the default package name here, and setContext does not change it, so
        // it only differs after a call to setProcessName.
        AppInfo.processName = AppInfo.pkgName;
        AppInfo.debugMode = false;
    }
    
    public static void setDebugMode(final boolean debugMode) {
        AppInfo.debugMode = debugMode;
    }
    
    public static boolean isDebugMode() {
        return AppInfo.debugMode;
    }
    
    public static String getLauncherUiName() {
        return AppInfo.launcherUiName;
    }
    
    public static Activity getTopActivity() {
        return AppInfo.topActivity;
    }
    
    public static void setTopActivity(final Activity topActivity) {
        AppInfo.topActivity = topActivity;
    }
    
    public static void setContext(final Context context) {
        AppInfo.context = context;
        // The context must be non-null because getPackageName is called on it directly; from here
        // on, all derived preference names follow this package.
        AppInfo.pkgName = context.getPackageName();
        Log.d("!44@/B4Tb64lLpIS+EmmM2BObaDFJ1Sw501WMp8gAMPZi0c=", "setup application context for package: " + AppInfo.pkgName);
    }
    
    public static Context getContext() {
        return AppInfo.context;
    }
    
    public static String getPackageName() {
        return AppInfo.pkgName;
    }
    
    public static String getMainPackageName() {
        return AppInfo.mainPackageName;
    }
    
    public static String getPreferencesName() {
        // With the default package this gives "com.alrorex.mm_preferences", and
        // getTmpPreferencesName follows the same pattern.
        return AppInfo.pkgName + "_preferences";
    }
    
    public static SharedPreferences getSharedPreferences() {
        // Returns null until setContext has stored a context; mode 0 is Context.MODE_PRIVATE.
        return (AppInfo.context != null) ? AppInfo.context.getSharedPreferences(getPreferencesName(), 0) : null;
    }
    
    public static String getTmpPreferencesName() {
        return AppInfo.pkgName + "_tmp_preferences";
    }
    
    public static String getProcessName() {
        return AppInfo.processName;
    }
    
    public static void setProcessName(final String processName) {
        AppInfo.processName = processName;
    }
}
