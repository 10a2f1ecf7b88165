/*
 * Holds a class name and a traceLevel that starts at -1 rather than zero.
 */
package com.alrorex.mm.event;

public final class TraceData {
    public int traceLevel = -1;
    public String className;
}
