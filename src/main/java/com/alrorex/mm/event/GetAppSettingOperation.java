/*
 * A Task tagged "GetAppSetting" with no request, whose response carries a single appId string that
 * is null until set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetAppSettingOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetAppSettingResponse response = new GetAppSettingResponse();
    public GetAppSettingOperation()
    {
        id = "GetAppSetting";
        cancelled = isPersistent;
    }
}
