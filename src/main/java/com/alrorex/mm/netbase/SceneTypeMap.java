package com.alrorex.mm.netbase;

final class SceneTypeMap {
    static final int[] ordinalMap = new int[SceneTypeConstants.values().length];

    static {
        try {
            ordinalMap[SceneTypeConstants.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SceneTypeConstants.THIRD - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[SceneTypeConstants.SECOND - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
