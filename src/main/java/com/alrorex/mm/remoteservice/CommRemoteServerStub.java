/*
 * Receiving side of ICommRemoteServer over Binder, built like the callback stub. asInterface picks
 * a local object or a CommRemoteServerProxy. onTransact turns transaction 1 into an invoke call
 * that a subclass carries out.
 */
package com.alrorex.mm.remoteservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommRemoteServerStub extends Binder implements ICommRemoteServer {
    public CommRemoteServerStub() {
        attachInterface(this, "com.alrorex.mm.remoteservice.ICommRemoteServer");
    }

    public static ICommRemoteServer asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.alrorex.mm.remoteservice.ICommRemoteServer");
        if ((local != null) && ((local instanceof ICommRemoteServer))) {
            return (ICommRemoteServer) local;
        }
        return new CommRemoteServerProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default:
                return super.onTransact(code, data, reply, flags);
            case 1:
                data.enforceInterface("com.alrorex.mm.remoteservice.ICommRemoteServer");
                // The read order has to match the sender: class name, method name, Bundle flag and
                // Bundle, then the callback binder.
                String className = data.readString();
                String method = data.readString();
                Bundle bundle;
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                // The caller's binder is wrapped with CommClientCallbackStub.asInterface, giving
                // null if none was sent, or a proxy when it comes from another process.
                invoke(className, method, bundle, CommClientCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // Same reply layout as the callback stub: a no-exception header, then a flag and
                // the Bundle as left after invoke.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 1598968902:
                reply.writeString("com.alrorex.mm.remoteservice.ICommRemoteServer");
                return true;
        }
    }
}
