/*
 * Packs an onCallback call into a Parcel, sends it as transaction 1 on the remote binder and waits
 * for the reply, which may write a bundle back into the caller's Bundle.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of ICommClientCallback across processes, in the order CommClientCallbackStub reads.
 */
final class CommClientCallbackProxy implements ICommClientCallback {
    private final IBinder remote;

    CommClientCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onCallback(String method, Bundle bundle, boolean fromService) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alrorex.mm.remoteservice.ICommClientCallback");
            data.writeString(method);
            // A 1 or 0 ahead of the bundle lets the receiving side tell a null bundle from an
            // empty one.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(fromService ? 1 : 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
            // A nonzero flag means the reply carries a bundle; it is read into the caller's
            // object, or dropped when the caller passed null.
            if (reply.readInt() != 0 && bundle != null) {
                bundle.readFromParcel(reply);
            }
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
