/*
 * Input carrying only the Android Context for the device name lookup.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class GetSafeDeviceNameRequest
{
	public Context context;
}
