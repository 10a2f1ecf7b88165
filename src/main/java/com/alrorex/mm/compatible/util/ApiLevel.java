/*
 * Two checks of the running device's API level, Build.VERSION.SDK_INT, against a given level: at
 * least, or below.
 */
package com.alrorex.mm.compatible.util;

import android.os.Build;

/**
 * Compares the device's Android API level.
 */
public final class ApiLevel {
    private ApiLevel() {
    }

    public static boolean isAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean isBelow(int level) {
        return Build.VERSION.SDK_INT < level;
    }
}
