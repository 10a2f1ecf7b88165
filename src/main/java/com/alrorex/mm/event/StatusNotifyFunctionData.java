/*
 * Function name, timestamp, status code and message; the numbers start at 0.
 */
package com.alrorex.mm.event;

public final class StatusNotifyFunctionData {
    public String funcName;
    public long timestamp;
    public int statusCode;
    public String statusMsg;
}
