/*
 * Static logging facade that forwards log, logAt and setCallback to an installed LogDelegate. It
 * also keeps a tag, a foreground flag and a lock flag, none of which the forwarding methods
 * consult.
 */
package com.alrorex.mm.sdk.log;

public final class Logger {
    private static LogDelegate delegate;
    private static boolean locked;
    public static boolean foreground = false;
    public static String tag = "unknow";

    static {
        delegate = null;
        locked = false;
    }

    public static void setDelegate(LogDelegate logDelegate) {
        delegate = logDelegate;
    }

    public static void setForeground(boolean z) {
        foreground = z;
    }

    public static void setTag(String str) {
        tag = str;
    }

    public static void checkDelegate() {
        if (delegate != null) {
            // The delegate is read but nothing is done with it.
            LogDelegate current = delegate;
        }
    }

    public static void log(String str, String str2) {
        // With no delegate set, the message is dropped, so anything logged before setDelegate is
        // lost.
        if (delegate != null) {
            delegate.log(str, str2);
        }
    }

    public static void logAt(int i, String str) {
        if (delegate != null) {
            delegate.logAt(i, str);
        }
    }

    public static void setCallback(LogCallback logCallback) {
        if (delegate != null) {
            delegate.setCallback(logCallback);
        }
    }

    /**
     * No method in this class clears the flag, so once set it stays true for the life of the
     * class.
     */
    public static void lock() {
        locked = true;
    }

    public static boolean isLocked() {
        return locked;
    }
}
