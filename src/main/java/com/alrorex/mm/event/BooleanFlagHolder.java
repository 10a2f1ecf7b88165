/*
 * Holds one mutable boolean, enabled, starting false; a callee given the holder can change a flag
 * the caller still sees.
 */
package com.alrorex.mm.event;

public final class BooleanFlagHolder {
	public boolean enabled = false;
}
