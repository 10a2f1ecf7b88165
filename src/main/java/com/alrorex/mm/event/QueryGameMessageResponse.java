/*
 * Response for a game message query: count, width and height default to zero, and iconUrl and the
 * icon Bitmap default to null.
 */
package com.alrorex.mm.event;

import android.graphics.Bitmap;

public final class QueryGameMessageResponse {
	public int count;
	public String iconUrl;
	public Bitmap icon;
	public int width;
	public int height;
}
