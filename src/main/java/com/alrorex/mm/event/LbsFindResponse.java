/*
 * Result page with pageIndex zero, hasNext false and poiList null; total starts at -1, which sets
 * it apart from a real count of zero.
 */
package com.alrorex.mm.event;

import java.util.List;

public final class LbsFindResponse {
	public int pageIndex = 0;
	public boolean hasNext = false;
	public int total = -1;
	public List poiList;
}
