/*
 * A Task whose id is "FaceBookBindOperation", carrying a request with an int state and a response
 * with an isBound flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FaceBookBindOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public FaceBookBindRequest  request  = new FaceBookBindRequest();
    public FaceBookBindResponse response = new FaceBookBindResponse();
    
    public FaceBookBindOperation()
    {
        id = "FaceBookBindOperation";
        cancelled = isPersistent;
    }

}
