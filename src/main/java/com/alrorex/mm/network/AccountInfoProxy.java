/*
 * Every method follows one pattern: obtain a request and a reply parcel, write the interface
 * token, then the arguments in declaration order, and transact with a fixed code. It then rethrows
 * any exception the remote side wrote, reads the result, and recycles both parcels in finally. The
 * codes 1 to 13 and the argument order must match what AccountInfoStub reads. Changing one side
 * alone sends calls to the wrong method or misreads their arguments.
 */
package com.alrorex.mm.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of IAccountInfo across processes: each call is one transaction with the code and
 * argument order AccountInfoStub reads.
 */
final class AccountInfoProxy implements IAccountInfo {
    /**
     * The binder of the other side; every method makes one synchronous transaction on it.
     */
    private final IBinder remote;

    AccountInfoProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Gives back the binder this proxy was built on, so it can be passed on across processes.
        return remote;
    }

    @Override
    public void reset() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // Written first in every call, with the same string each time; it must equal the
            // descriptor the stub expects.
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            // Flag 0 makes transact wait for the reply, which readException and the result reads
            // depend on.
            remote.transact(1, _data, _reply, 0);
            // Rethrows an exception the remote method recorded in the reply, so a remote failure
            // reaches the caller instead of being dropped.
            _reply.readException();
        } finally {
            // The reply is recycled before the data parcel, on every path, including a thrown
            // RemoteException.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void storeInt(String key, int value) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            // Key then value: the stub must read a string and then an int, in this order.
            _data.writeString(key);
            _data.writeInt(value);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void storeCredentials(String username, String password, String appId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            _data.writeString(username);
            _data.writeString(password);
            _data.writeString(appId);
            // Code 3 carries three strings, username, password and appId, in this order.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void setSessionKey(byte[] key) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            // writeByteArray also encodes null, as a length of -1, so a null key arrives as null.
            _data.writeByteArray(key);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getUsername() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            // The value is read before finally recycles the reply; reading after the try block
            // would read a recycled parcel.
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getPassword() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getAppId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getSessionId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
            // The stub must answer with a string, not with the raw session bytes that code 9
            // carries.
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public byte[] getAuthData() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
            // createByteArray returns a new array, or null when the other side wrote null.
            return _reply.createByteArray();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getVersion() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(10, _data, _reply, 0);
            _reply.readException();
            // Reached only when readException found no remote failure, so a failed call throws
            // instead of returning a stray int.
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            remote.transact(11, _data, _reply, 0);
            _reply.readException();
            // The boolean travels as an int, and any nonzero value reads as true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void storeData(String key, byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            _data.writeString(key);
            // The key string comes before the bytes, and a null array is carried as null.
            _data.writeByteArray(data);
            remote.transact(12, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public byte[] loadData(String key) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.alrorex.mm.network.IAccInfo_AIDL");
            _data.writeString(key);
            // Code 13 is the last in the table; a new method needs a new code both here and in the
            // stub.
            remote.transact(13, _data, _reply, 0);
            _reply.readException();
            return _reply.createByteArray();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
