/*
 * Binder interface for invoking a method by class and method name, with a Bundle and a callback.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICommRemoteServer extends IInterface {
    void invoke(String str, String str2, Bundle bundle, ICommClientCallback iCommClientCallback) throws RemoteException;
}
