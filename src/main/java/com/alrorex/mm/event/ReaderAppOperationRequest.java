/*
 * Request whose storage field is a DoFavoriteEvent; scene starts at 1, flags at zero and position
 * at -1, while extra starts null.
 */
package com.alrorex.mm.event;

public final class ReaderAppOperationRequest {
	public DoFavoriteEvent storage;
	public int scene = 1;
	public int flags = 0;
	public int position = -1;
	public String extra;
}
