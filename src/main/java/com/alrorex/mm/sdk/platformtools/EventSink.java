/*
 * Receives events carried in a ValueHolder and exposes an active flag and a reset.
 */
package com.alrorex.mm.sdk.platformtools;

public interface EventSink {
	public void onEvent(ValueHolder options);

	boolean isActive();

	void reset();
}
