/*
 * Integer codes for ten states numbered 1 to 10, with a table that lists them in that order.
 */
package com.alrorex.mm.ui.promo;

public final class StateConstants {
	public static final int STATE_UNKNOWN = 1;
	public static final int STATE_NORMAL = 2;
	public static final int STATE_PENDING = 3;
	public static final int STATE_LOADING = 4;
	public static final int STATE_ERROR = 5;
	public static final int STATE_RETRY = 6;
	public static final int STATE_NO_NETWORK = 7;
	public static final int STATE_EXPIRED = 8;
	public static final int STATE_LOGGED_OUT = 9;
	public static final int STATE_DONE = 10;
	private static final int[] STATES = { STATE_UNKNOWN, STATE_NORMAL,
			STATE_PENDING, STATE_LOADING, STATE_ERROR, STATE_RETRY,
			STATE_NO_NETWORK, STATE_EXPIRED, STATE_LOGGED_OUT, STATE_DONE };

	/**
	 * Returns a copy, so callers cannot change the shared table; StateIndexMap sizes its array
	 * from this length.
	 */
	public static int[] getStates() {
		return STATES.clone();
	}

	protected StateConstants() {
	}
}
