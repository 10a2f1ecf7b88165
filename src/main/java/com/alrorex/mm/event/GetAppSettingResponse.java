/*
 * Result holder for the app setting task: one appId string.
 */
package com.alrorex.mm.event;

public final class GetAppSettingResponse
{
    public String appId;
}
