/*
 * Holds a switch name, null by default, and an int value that starts at zero.
 */
package com.alrorex.mm.event;

public final class SwitcherData {
    public int switchValue = 0x0;
    public String switchName;
}
