/*
 * A single-method contract for objects that can be asked to refresh themselves.
 */
package com.alrorex.mm.sdk.platformtools;

public interface Refreshable {
	public void refresh();
}
