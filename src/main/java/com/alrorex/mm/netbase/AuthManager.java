package com.alrorex.mm.netbase;

import com.alrorex.mm.protocal.AuthResp;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Receives the answers to auth requests from the network side.
 */
final class AuthManager {
    private static final AuthManager instance = new AuthManager();

    static AuthManager getInstance() {
        return instance;
    }

    void onAuthResp(AuthResp resp, int errType, int errCode) {
        Log.i("AuthManager", "onAuthResp errType:%d errCode:%d", errType, errCode);
    }
}
