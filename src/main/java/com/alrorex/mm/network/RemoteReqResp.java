/*
 * Lets the network side read one request's state (finished flag, return code, proto request and
 * response, type, path) and call back into it with the account info and the server's error type
 * and code. onNetEnd and onNetData also take a NotifyCallback to pass the outcome on. Every method
 * may throw RemoteException.
 */
package com.alrorex.mm.network;

import android.os.RemoteException;

import com.alrorex.mm.protocal.BaseReqInterface;
import com.alrorex.mm.protocal.BaseRespInterface;

/**
 * A request as the network side sees it, and the calls that side makes back into it.
 */
public abstract class RemoteReqResp {
    public abstract boolean isFinished() throws RemoteException;

    public abstract int getRetCode() throws RemoteException;

    public abstract BaseReqInterface getProtoRequest() throws RemoteException;

    public abstract BaseRespInterface getProtoResponse() throws RemoteException;

    public abstract int getType() throws RemoteException;

    public abstract String getUri() throws RemoteException;

    public abstract void setUri(String uri) throws RemoteException;

    public abstract void onNetStatus(IAccountInfo accountInfo, int errType, int errCode) throws RemoteException;

    public abstract void onNetEnd(IAccountInfo accountInfo, NotifyCallback callback, int errType, int errCode) throws RemoteException;

    /**
     * Takes the same arguments as onNetEnd, but for data that arrived rather than for a call that
     * ended.
     */
    public abstract void onNetData(IAccountInfo accountInfo, NotifyCallback callback, int errType, int errCode) throws RemoteException;
}
