/*
 * A mutable carrier of an untyped value, an int type and a tag, passed to EventSink.onEvent.
 */
package com.alrorex.mm.sdk.platformtools;

public final class ValueHolder {
	public Object values;

	public int type;
	
	public Object tag;
}
