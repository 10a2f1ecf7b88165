/*
 * Holds a className string and int flags, which start at 0.
 */
package com.alrorex.mm.event;

public final class StartLauncherUIData {
    public String className;
    public int flags = 0;
}
