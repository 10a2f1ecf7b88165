/*
 * Server side of the same Binder interface: subclasses implement report, and onTransact decodes
 * incoming calls into it. asInterface returns the local object directly when the binder is in this
 * process, and otherwise wraps the binder in ConnPoolMonitorProxy.
 */
package com.alrorex.mm.network.connpool;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ConnPoolMonitorStub extends Binder implements IConnPoolMonitor {
	
	public ConnPoolMonitorStub(){
		// Registers this object under the token so that queryLocalInterface finds it in-process.
		this.attachInterface(this, "com.alrorex.mm.network.connpool.IConnPoolMoniter_AIDL");
	}

	public static IConnPoolMonitor asInterface(IBinder obj) {
		if (obj == null)
			return null;

		IInterface iIntf = obj
				.queryLocalInterface("com.alrorex.mm.network.connpool.IConnPoolMoniter_AIDL");
		if (iIntf != null && (iIntf instanceof IConnPoolMonitor)) {
			return (IConnPoolMonitor) iIntf;
		}

		return new ConnPoolMonitorProxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.alrorex.mm.network.connpool.IConnPoolMoniter_AIDL");
			return true;
		}
		case 1: {
			// report
			data.enforceInterface("com.alrorex.mm.network.connpool.IConnPoolMoniter_AIDL");
			// Arguments are read in the same order the proxy wrote them, and any non-zero final
			// int means true.
			this.report(data.readInt(),
					 data.readInt(),
					 data.readString(),
					 data.readInt(),
					 data.readString(),(data.readInt() != 0));
			reply.writeNoException();
			return true;
		}
		}

		// Codes other than these two get Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
