/*
 * Account interface that can be used across processes: AccountInfoStub implements its server side
 * and maps each method to a transaction code, so every method declares RemoteException. It covers
 * credentials, a session key, keyed byte and int storage, version, readiness and reset.
 */
package com.alrorex.mm.network;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountInfo extends IInterface {
    String getAppId() throws RemoteException;

    byte[] getAuthData() throws RemoteException;

    String getPassword() throws RemoteException;

    String getSessionId() throws RemoteException;

    String getUsername() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    byte[] loadData(String str) throws RemoteException;

    void reset() throws RemoteException;

    void setSessionKey(byte[] bArr) throws RemoteException;

    void storeCredentials(String str, String str2, String str3) throws RemoteException;

    void storeData(String str, byte[] bArr) throws RemoteException;

    void storeInt(String str, int i) throws RemoteException;
}
