/*
 * Holds a single ranging flag, false until a caller sets it.
 */
package com.alrorex.mm.event;

public final class IBeaconRangingState {
    public boolean ranging = false;
}
