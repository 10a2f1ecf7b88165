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

    public static ICommRemoteServer asInterface(IBinder paramIBinder) {
        if (paramIBinder == null) {
            return null;
        }
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.alrorex.mm.remoteservice.ICommRemoteServer");
        if ((localIInterface != null) && ((localIInterface instanceof ICommRemoteServer))) {
            return (ICommRemoteServer) localIInterface;
        }
        return new CommRemoteServerProxy(paramIBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
        switch (paramInt1) {
            default:
                return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
            case 1:
                paramParcel1.enforceInterface("com.alrorex.mm.remoteservice.ICommRemoteServer");
                String str1 = paramParcel1.readString();
                String str2 = paramParcel1.readString();
                Bundle localBundle;
                if (paramParcel1.readInt() != 0) {
                    localBundle = Bundle.CREATOR.createFromParcel(paramParcel1);
                } else {
                    localBundle = null;
                }
                invoke(str1, str2, localBundle, CommClientCallbackStub.asInterface(paramParcel1.readStrongBinder()));
                paramParcel2.writeNoException();
                if (localBundle != null) {
                    paramParcel2.writeInt(1);
                    localBundle.writeToParcel(paramParcel2, 1);
                } else {
                    paramParcel2.writeInt(0);
                }
                return true;
            case 1598968902:
                paramParcel2.writeString("com.alrorex.mm.remoteservice.ICommRemoteServer");
                return true;
        }
    }
}
