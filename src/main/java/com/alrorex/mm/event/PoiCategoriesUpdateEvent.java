/*
 * Event task with id "PoiCategoriesUpdate" carrying a payload that holds a byte array.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PoiCategoriesUpdateEvent extends Task {
    public PoiCategoriesUpdateEvent() {
        this.id = "PoiCategoriesUpdate";
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
	/**
	 * Declared after the constructor, but still initialized before the constructor body runs, as
	 * Java does for every instance field initializer.
	 */
	public PoiCategoriesData data = new PoiCategoriesData();
}
