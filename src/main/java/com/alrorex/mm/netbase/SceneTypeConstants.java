package com.alrorex.mm.netbase;

/**
 * The three scene kinds SceneTypeMap numbers.
 */
enum SceneTypeConstants {
    FIRST,
    SECOND,
    THIRD
}
