/*
 * Maps SceneTypeConstants ordinals to switch case numbers: FIRST 1, THIRD 2, SECOND 3, all others
 * 0.
 */
package com.alrorex.mm.netbase;

final class SceneTypeMap {
    static final int[] ordinalMap = new int[SceneTypeConstants.values().length];

    static {
        // A separate try per constant lets one missing at runtime leave its slot 0 without
        // blocking the rest.
        try {
            ordinalMap[SceneTypeConstants.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SceneTypeConstants.THIRD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[SceneTypeConstants.SECOND.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
