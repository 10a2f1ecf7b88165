/*
 * Launch input: an app id string, an Android Context and a WXMediaMessage, all null until set.
 */
package com.alrorex.mm.event;

import android.content.Context;

import com.alrorex.mm.sdk.modelmsg.WXMediaMessage;

public final class Launch3RdAppRequest {
	public String appId;
	public Context context;
	public WXMediaMessage mediaMessage;
}
