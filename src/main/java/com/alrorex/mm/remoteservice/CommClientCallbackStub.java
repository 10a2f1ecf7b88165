/*
 * Receiving side of the ICommClientCallback Binder interface. asInterface returns the local object
 * when the binder lives in this process and otherwise wraps it in a CommClientCallbackProxy.
 * onTransact decodes transaction 1 into an onCallback call that subclasses implement.
 */
package com.alrorex.mm.remoteservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommClientCallbackStub extends Binder implements ICommClientCallback {
    public CommClientCallbackStub() {
        attachInterface(this, "com.alrorex.mm.remoteservice.ICommClientCallback");
    }

    public static ICommClientCallback asInterface(IBinder binder) {
        // A null binder gives null, so callers have to handle an absent callback.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.alrorex.mm.remoteservice.ICommClientCallback");
        if ((local != null) && ((local instanceof ICommClientCallback))) {
            return (ICommClientCallback) local;
        }
        return new CommClientCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle = null;
        boolean fromService;
        switch (code) {
            default:
                return super.onTransact(code, data, reply, flags);
            case 1:
                data.enforceInterface("com.alrorex.mm.remoteservice.ICommClientCallback");
                String method = data.readString();
                // An int flag precedes the optional Bundle: nonzero means a Bundle follows. The
                // next int is the boolean, nonzero meaning true.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                if (data.readInt() != 0) {
                    fromService = true;
                } else {
                    fromService = false;
                }
                onCallback(method, bundle, fromService);
                reply.writeNoException();
                // The Bundle is written after onCallback, so the reply carries it as it stands
                // once the callback has run; flag 1 marks it as a return value.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Binder's interface-description transaction: the reply is the descriptor string.
            case 1598968902:
                reply.writeString("com.alrorex.mm.remoteservice.ICommClientCallback");
                return true;
        }
    }
}
