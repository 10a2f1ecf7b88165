/*
 * Receives connection results, traffic byte counts and action reports, each tagged with a host.
 */
package com.alrorex.mm.network.connpool;

public interface ConnCallback {
	public void onResult(int statusCode, String host, Object data);

	public void onTraffic(int type, String host, int bytes);

	public void onActionReport(int actionId, String host, com.alrorex.mm.network.MMNativeNetComm.ReportInfo info);
}
