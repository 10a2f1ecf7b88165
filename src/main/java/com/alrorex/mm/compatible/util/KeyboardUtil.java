package com.alrorex.mm.compatible.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * Remembers the height of the soft keyboard, so the footer panels can take the same height. Until
 * one is measured, panels are 230 dp high; heights are kept between 150 dp and 380 dp.
 */
public final class KeyboardUtil {
    private static final String PREFS = "keyboard_height";
    private static final String KEY = "height";
    private static final int DEFAULT_DP = 230;
    private static final int MIN_DP = 150;
    private static final int MAX_DP = 380;

    private KeyboardUtil() {
    }

    private static Context context(Context context) {
        return context != null ? context : AppInfo.getContext();
    }

    private static int dp(Context context, int dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return Math.round(dp * res.getDisplayMetrics().density);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean hasKeyboardHeight(Context context) {
        Context ctx = context(context);
        return ctx != null && prefs(ctx).getInt(KEY, -1) > 0;
    }

    public static void saveKeyboardHeight(Context context, int height) {
        Context ctx = context(context);
        if (ctx != null && height > 0) {
            prefs(ctx).edit().putInt(KEY, height).commit();
        }
    }

    /**
     * The stored height, or the default when none is stored.
     */
    public static int getKeyboardHeight(Context context) {
        Context ctx = context(context);
        int stored = ctx == null ? -1 : prefs(ctx).getInt(KEY, -1);
        return stored > 0 ? getValidHeight(ctx, stored) : dp(ctx, DEFAULT_DP);
    }

    public static int getPanelHeight(Context context) {
        return getKeyboardHeight(context);
    }

    /**
     * A positive height clamped to the allowed range; otherwise the stored height.
     */
    public static int getValidHeight(Context context, int height) {
        Context ctx = context(context);
        if (height <= 0) {
            return getKeyboardHeight(ctx);
        }
        return Math.max(dp(ctx, MIN_DP), Math.min(dp(ctx, MAX_DP), height));
    }
}
