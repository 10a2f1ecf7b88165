/*
 * Integer codes for binding and unbinding. values returns a copy, so callers cannot change the
 * shared MODES array.
 */
package com.alrorex.mm.bindcontact;

public final class BindAction {
	public static final int MODE_BIND = 1;
	public static final int MODE_UNBIND = 2;
	private static final int[] MODES = new int[] { MODE_BIND, MODE_UNBIND };

	public static int[] values() {
		return MODES.clone();
	}

	protected BindAction() {
	}
}
