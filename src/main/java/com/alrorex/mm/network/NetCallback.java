package com.alrorex.mm.network;

/**
 * The end of one call to the server: its net id, the error type and code the server gave, its
 * message, the request/response pair and the raw response body.
 */
public interface NetCallback {
    void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf);
}
