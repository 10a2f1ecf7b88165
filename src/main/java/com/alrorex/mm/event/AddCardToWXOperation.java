/*
 * A Task tagged "AddCardToWX" that carries a fresh AddCardToWXRequest and has no response object;
 * cancelled copies isPersistent when the task is built.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AddCardToWXOperation extends Task {
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public AddCardToWXRequest  request  = new AddCardToWXRequest();

    public AddCardToWXOperation()
    {
        id = "AddCardToWX";
        cancelled = isPersistent;
    }
}
