/*
 * Launch input: app id, message action and extension strings, and an Android Context.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class GameLauncherAppRequest
{
    public String appId;
    public String messageAction;
    public String messageExt;
    public Context context;
}
