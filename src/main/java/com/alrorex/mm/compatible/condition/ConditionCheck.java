package com.alrorex.mm.compatible.condition;

import android.os.Build;

/**
 * Checks whether the device runs at least the given Android API level.
 */
public final class ConditionCheck {
    private ConditionCheck() {
    }

    public static boolean isSatisfied(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
