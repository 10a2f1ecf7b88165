/*
 * Event task with id "PauseAutoGetBigImg" carrying a payload that holds a single paused flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PauseAutoGetBigImgEvent extends Task {
    public PauseAutoGetBigImgEvent() {
        this.id = "PauseAutoGetBigImg";
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
	/**
	 * Java runs instance field initializers before the constructor body, wherever they appear, so
	 * data already exists when the constructor runs.
	 */
	public PauseAutoGetBigImgData data = new PauseAutoGetBigImgData();
}
