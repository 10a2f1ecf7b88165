/*
 * Server side of a Binder interface for account information: a subclass supplies the IAccountInfo
 * methods, and onTransact turns each numbered incoming call into one of them. asInterface gives
 * clients either this object directly, when it lives in their process, or an AccountInfoProxy
 * wrapping the binder. Both ends name the interface by the same descriptor string, which is
 * attached at construction and checked on every numbered call.
 */
package com.alrorex.mm.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AccountInfoStub extends Binder implements IAccountInfo {
    public AccountInfoStub() {
        // Registering this object under the descriptor lets queryLocalInterface on this binder
        // return it, so callers in the same process skip parceling.
        attachInterface(this, "com.alrorex.mm.network.IAccInfo_AIDL");
    }

    /**
     * Returns null for a null binder; otherwise it prefers the local object so calls stay direct,
     * and falls back to a proxy for any binder whose local interface is missing or not an
     * IAccountInfo.
     */
    public static IAccountInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.alrorex.mm.network.IAccInfo_AIDL");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IAccountInfo)) ? new AccountInfoProxy(iBinder) : (IAccountInfo) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                reset();
                parcel2.writeNoException();
                return true;
            case 2:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                // The key is read before the int, matching the argument order of storeInt.
                storeInt(parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 3:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                // The three strings are passed by position, so their order must match the order in
                // which the caller wrote them.
                storeCredentials(parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                setSessionKey(parcel.createByteArray());
                parcel2.writeNoException();
                return true;
            case 5:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                String username = getUsername();
                parcel2.writeNoException();
                parcel2.writeString(username);
                return true;
            case 6:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                String password = getPassword();
                parcel2.writeNoException();
                parcel2.writeString(password);
                return true;
            case 7:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                String appId = getAppId();
                parcel2.writeNoException();
                parcel2.writeString(appId);
                return true;
            case 8:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                String sessionId = getSessionId();
                parcel2.writeNoException();
                parcel2.writeString(sessionId);
                return true;
            case 9:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                byte[] authData = getAuthData();
                parcel2.writeNoException();
                parcel2.writeByteArray(authData);
                return true;
            case 10:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                int version = getVersion();
                parcel2.writeNoException();
                parcel2.writeInt(version);
                return true;
            case 11:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                boolean isReady = isReady();
                parcel2.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                parcel2.writeInt(isReady ? 1 : 0);
                return true;
            case 12:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                storeData(parcel.readString(), parcel.createByteArray());
                parcel2.writeNoException();
                return true;
            case 13:
                parcel.enforceInterface("com.alrorex.mm.network.IAccInfo_AIDL");
                byte[] loadData = loadData(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeByteArray(loadData);
                return true;
            case 1598968902:
                // Interface descriptor query
                parcel2.writeString("com.alrorex.mm.network.IAccInfo_AIDL");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
