/*
 * Contract for a logging backend; Logger forwards its static calls here.
 */
package com.alrorex.mm.sdk.log;

public interface LogDelegate {
    void flush();

    void log(String str, String str2);

    void logAt(int i, String str);

    void setCallback(LogCallback logCallback);
}
