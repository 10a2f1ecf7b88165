package com.alrorex.mm.protocal;

import android.os.Build;

/**
 * Client facts sent with reports (NetworkStatusView's report link).
 */
public final class ProtocolConstants {
    /** The client's version; reports show it in hex. */
    public static int clientVersion;

    public static final String deviceOs = "android-" + Build.VERSION.SDK_INT;

    private ProtocolConstants() {
    }
}
