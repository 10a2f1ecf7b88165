/*
 * Event task with id "RecogQBarOfImageFile" whose payload carries the path of an image file.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RecogQBarOfImageFileEvent extends Task {
	public RecogQBarOfImageFileEvent() {
		this.id = "RecogQBarOfImageFile";
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
	/**
	 * Initialized before the constructor body runs, even though it is declared after the
	 * constructor.
	 */
	public RecogQBarImageFileData data = new RecogQBarImageFileData();
}
