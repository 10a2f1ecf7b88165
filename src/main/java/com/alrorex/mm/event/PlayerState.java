/*
 * Holds a single done flag, false until a caller sets it.
 */
package com.alrorex.mm.event;

public final class PlayerState {
    public boolean done = false;
}
