package com.alrorex.mm.netbase;

/**
 * Told when a scene ends, with the error type and code the server gave.
 */
public interface NetSceneCallback {
    void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene);
}
