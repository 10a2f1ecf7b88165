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

    public static ICommClientCallback asInterface(IBinder paramIBinder) {
        if (paramIBinder == null) {
            return null;
        }
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.alrorex.mm.remoteservice.ICommClientCallback");
        if ((localIInterface != null) && ((localIInterface instanceof ICommClientCallback))) {
            return (ICommClientCallback) localIInterface;
        }
        return new CommClientCallbackProxy(paramIBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
        Bundle localBundle = null;
        boolean bool;
        switch (paramInt1) {
            default:
                return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
            case 1:
                paramParcel1.enforceInterface("com.alrorex.mm.remoteservice.ICommClientCallback");
                String str = paramParcel1.readString();
                if (paramParcel1.readInt() != 0) {
                    localBundle = Bundle.CREATOR.createFromParcel(paramParcel1);
                }
                if (paramParcel1.readInt() != 0) {
                    bool = true;
                } else {
                    bool = false;
                }
                onCallback(str, localBundle, bool);
                paramParcel2.writeNoException();
                if (localBundle != null) {
                    paramParcel2.writeInt(1);
                    localBundle.writeToParcel(paramParcel2, 1);
                } else {
                    paramParcel2.writeInt(0);
                }
                return true;
            case 1598968902:
                paramParcel2.writeString("com.alrorex.mm.remoteservice.ICommClientCallback");
                return true;
        }
    }
}
