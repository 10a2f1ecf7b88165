package com.alrorex.mm.network;

/**
 * STAND-IN for the native comm layer's id table (C2Java): converts a native action id to the
 * Java one. The stand-in's native ids are the Java ids, so each positive id maps to itself and
 * anything else to 0 (no mapping).
 */
public final class C2Java {
    private C2Java() {
    }

    public static int getJavaActionId(int nativeId) {
        return nativeId > 0 ? nativeId : 0;
    }
}
