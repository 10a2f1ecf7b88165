/*
 * A Task tagged "GiftCard" carrying a request with a card id, sign and timestamp; it has no
 * response.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GiftCardOperation extends Task {
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GiftCardRequest  request  = new GiftCardRequest();

    public GiftCardOperation()
    {
        id = "GiftCard";
        cancelled = isPersistent;
    }
}
