/*
 * Holds a single bound flag, false until something sets it to true.
 */
package com.alrorex.mm.event;

public final class BindQueryResult {
    public boolean bound = false;
}
