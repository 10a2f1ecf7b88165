package com.alrorex.mm.network.connpool;

/**
 * Receives the outcome of one connection-pool request; host names the endpoint it concerns.
 */
public interface ConnCallback {
	public void onResult(int statusCode, String host, Object data);
}
