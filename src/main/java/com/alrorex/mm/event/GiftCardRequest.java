/*
 * Gift card input: cardId and sign strings, and a long timestamp that defaults to 0.
 */
package com.alrorex.mm.event;

public final class GiftCardRequest {
	public String cardId;
	public String sign;
	public long timestamp;
}
