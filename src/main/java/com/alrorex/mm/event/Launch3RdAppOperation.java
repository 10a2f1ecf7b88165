/*
 * A Task tagged "Launch3RdApp" carrying an app id, a Context and a WXMediaMessage in its request;
 * it has no response object.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class Launch3RdAppOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public Launch3RdAppRequest request = new Launch3RdAppRequest();
	public Launch3RdAppOperation()
    {
        id = "Launch3RdApp";
        cancelled = isPersistent;
    }
    
}
