/*
 * The static methods v, d, i, w, e and f each map to a level from 0 to 5 and go through one
 * private log method. That method fills the format with its arguments and hands Logger.logAt the
 * text, prefixed with the tag in brackets.
 */
package com.alrorex.mm.sdk.platformtools;

import com.alrorex.mm.sdk.log.Logger;

/**
 * The log facade: formats the message and hands it to Logger at its level, prefixed with the tag.
 */
public final class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;

    private Log() {
    }

    private static void log(int level, String tag, String format, Object... args) {
        // With no arguments the format is used as it is, so a % in it stays text; e.g. i("Net",
        // "got %d", 3) logs "[Net] got 3".
        String msg = (args == null || args.length == 0) ? format : String.format(format, args);
        Logger.logAt(level, "[" + tag + "] " + msg);
    }

    public static void v(String tag, String format, Object... args) {
        log(LEVEL_VERBOSE, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        log(LEVEL_DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(LEVEL_INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        log(LEVEL_WARNING, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(LEVEL_ERROR, tag, format, args);
    }

    public static void f(String tag, String format, Object... args) {
        log(LEVEL_FATAL, tag, format, args);
    }

    public static void printErrStackTrace(String tag, Throwable t, String format, Object... args) {
        java.io.StringWriter trace = new java.io.StringWriter();
        t.printStackTrace(new java.io.PrintWriter(trace));
        String msg = (args == null || args.length == 0) ? format : String.format(format, args);
        // The finished text, trace included, is passed with no arguments, so any % in it is not
        // formatted a second time.
        log(LEVEL_ERROR, tag, msg + "  " + trace);
    }
}
