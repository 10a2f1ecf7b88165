/*
 * Holds a single int state, initialised to -1 instead of 0.
 */
package com.alrorex.mm.event;

public final class FMessageStateHolder {
    public int state = -1;
}
