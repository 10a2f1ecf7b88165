/*
 * Binder interface for delivering a named callback with a Bundle and a boolean flag.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICommClientCallback extends IInterface {
    void onCallback(String str, Bundle bundle, boolean z) throws RemoteException;
}
