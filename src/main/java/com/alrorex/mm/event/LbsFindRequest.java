/*
 * Query parameters for a location search; keyword and city start null, and each numeric field and
 * hasMore start at zero or false until set.
 */
package com.alrorex.mm.event;

public final class LbsFindRequest {
	public String keyword;
	public int pageIndex = 0;
	public String city;
	public float accuracy = 0f;
	public float speed = 0f;
	public int radius = 0;
	public int pageSize = 0;
    public boolean hasMore = false;
}
