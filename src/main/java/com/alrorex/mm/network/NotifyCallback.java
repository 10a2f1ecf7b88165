package com.alrorex.mm.network;

import android.os.RemoteException;

/**
 * Told by the network side that a request has ended (or that data arrived for it).
 */
public interface NotifyCallback {
    void onNotify(RemoteReqResp reqResp, int errType, int errCode, String errMsg) throws RemoteException;
}
