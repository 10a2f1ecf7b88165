/*
 * Defines five integer display modes numbered one to five and hands out a copy of them in that
 * order.
 */
package com.alrorex.mm.ui.chatting;

public final class DisplayMode {
	public static final int MODE_FIVE;
	public static final int MODE_FOUR;
	public static final int MODE_ONE;
	public static final int MODE_THREE;
	public static final int MODE_TWO;
	private static final int[] modes;

	static {
		MODE_ONE = 1;
		MODE_TWO = 2;
		MODE_THREE = 3;
		MODE_FOUR = 4;
		MODE_FIVE = 5;
		modes = new int[]{MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE};
	}

	public static int[] getModes() {
		// Cloning stops callers from rewriting the shared array, so each call allocates a fresh
		// five-element array.
		return modes.clone();
	}

	protected DisplayMode() {
	}
}
