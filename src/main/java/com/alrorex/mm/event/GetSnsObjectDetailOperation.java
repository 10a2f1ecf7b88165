/*
 * A Task tagged "GetSnsObjectDetail" that sends an int snsInfoId in its request and gets a
 * ChatRoomDetail back in its response.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetSnsObjectDetailOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GetSnsObjectDetailRequest  request  = new GetSnsObjectDetailRequest();
	public GetSnsObjectDetailResponse response = new GetSnsObjectDetailResponse();
    public GetSnsObjectDetailOperation()
    {
        id = "GetSnsObjectDetail";
        cancelled = isPersistent;
    }
}
