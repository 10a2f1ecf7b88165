/*
 * Sends an invoke call (class name, method, optional bundle, callback binder) as transaction 1 on
 * the remote binder and blocks for the reply. Any bundle returned in the reply is copied into the
 * caller's Bundle.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of ICommRemoteServer across processes, in the order CommRemoteServerStub reads.
 */
final class CommRemoteServerProxy implements ICommRemoteServer {
    private final IBinder remote;

    CommRemoteServerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void invoke(String className, String method, Bundle bundle, ICommClientCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alrorex.mm.remoteservice.ICommRemoteServer");
            data.writeString(className);
            data.writeString(method);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The callback travels as its binder so the server can call back into this process;
            // null is written when there is none.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(1, data, reply, 0);
            // Rethrows on this side an exception the server wrote into the reply, before the
            // reply's bundle flag is read.
            reply.readException();
            // Only a nonzero flag carries a bundle back, and it is read only when the caller gave
            // one to fill.
            if (reply.readInt() != 0 && bundle != null) {
                bundle.readFromParcel(reply);
            }
        } finally {
            // Both parcels are recycled even when the call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
