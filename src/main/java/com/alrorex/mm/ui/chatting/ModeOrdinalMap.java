package com.alrorex.mm.ui.chatting;

// Maps each display mode to the case index used when switching over it.
final class ModeOrdinalMap {
	static final int[] modeMap;

	static {
		// Slots are indexed by mode minus one, so MODE_FOUR (4) fills slot 3 with 1.
		modeMap = new int[DisplayMode.getModes().length];
		// Each slot has its own try; unfilled slots stay 0.
		try {
			modeMap[DisplayMode.MODE_FOUR - 1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			modeMap[DisplayMode.MODE_FIVE - 1] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			modeMap[DisplayMode.MODE_TWO - 1] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			modeMap[DisplayMode.MODE_ONE - 1] = 4;
		} catch (NoSuchFieldError e4) {
		}
		try {
			modeMap[DisplayMode.MODE_THREE - 1] = 5;
		} catch (NoSuchFieldError e5) {
		}
	}
}
