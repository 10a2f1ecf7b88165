/*
 * Builds a lookup from a state code to a position number, where a code's slot is the code minus
 * one.
 */
package com.alrorex.mm.ui.promo;

final class StateIndexMap {
	static final int[] stateIndexMap;

	static {
		// Ten slots, one for each code; a slot that is never assigned reads 0.
		stateIndexMap = new int[StateConstants.getStates().length];

		// Each assignment has its own try, so a NoSuchFieldError for one constant leaves the
		// others set.
		try {
			// STATE_NORMAL is 2, so slot 1 gets 1. Codes 2 to 9 each map to the code minus one,
			// STATE_UNKNOWN (code 1) maps to 9, and STATE_DONE maps to 10.
			stateIndexMap[StateConstants.STATE_NORMAL - 1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_PENDING - 1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_LOADING - 1] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_ERROR - 1] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_RETRY - 1] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_NO_NETWORK - 1] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_EXPIRED - 1] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_LOGGED_OUT - 1] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_UNKNOWN - 1] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateIndexMap[StateConstants.STATE_DONE - 1] = 10;
		} catch (NoSuchFieldError e) {
		}
	}
}
