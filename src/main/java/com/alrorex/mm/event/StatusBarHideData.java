/*
 * Holds a hidden flag for the status bar, which starts false.
 */
package com.alrorex.mm.event;

public final class StatusBarHideData {
    public boolean hidden = false;
}
