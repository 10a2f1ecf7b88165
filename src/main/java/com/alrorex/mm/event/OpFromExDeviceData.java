/*
 * Device operation payload: op, deviceType and reportFlag start at zero, and the url and device
 * strings start null.
 */
package com.alrorex.mm.event;

public final class OpFromExDeviceData {
	public int op = 0;
	public String url;
	public String deviceToken;
	public String deviceId;
	public int deviceType;
	public int reportFlag;
}
