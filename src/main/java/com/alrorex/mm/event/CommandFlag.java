/*
 * Holds a single done flag, false until a caller marks it.
 */
package com.alrorex.mm.event;

public final class CommandFlag {
    public boolean done = false;
}
