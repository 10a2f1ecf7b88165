/*
 * Payload for the card-click event holding one int, type, which starts at zero.
 */
package com.alrorex.mm.event;

public final class AddFMessageCardData {
	public int type = 0;
}
