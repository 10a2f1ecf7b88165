/*
 * A Task tagged "FMsgGetName" that bundles a request holding a mobile and a username with a
 * response that receives a name.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FMsgGetNameOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public FMsgGetNameRequest  request  = new FMsgGetNameRequest();
    public FMsgGetNameResponse response = new FMsgGetNameResponse();
    
    public FMsgGetNameOperation()
    {
        id = "FMsgGetName";
        cancelled = isPersistent;
    }

}
