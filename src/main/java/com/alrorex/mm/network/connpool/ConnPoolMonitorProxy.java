/*
 * Client side of a Binder interface. report writes the interface token and its six arguments into
 * a Parcel, then sends them to the remote object as transaction 1.
 */
package com.alrorex.mm.network.connpool;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ConnPoolMonitorProxy implements IConnPoolMonitor {
	
	private IBinder mRemote;
	
	ConnPoolMonitorProxy(IBinder remote){
		this.mRemote = remote;
	}
	
	@Override
	public IBinder asBinder() {
		return mRemote;
	}

	@Override
	public void report(int errType, int errCode, String ipInfo, int netType,
			String connInfo, boolean isSocket) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.alrorex.mm.network.connpool.IConnPoolMoniter_AIDL");
			
			data.writeInt(errType);
			data.writeInt(errCode);
			data.writeString(ipInfo);
			data.writeInt(netType);
			data.writeString(connInfo);
			// The boolean is sent as the int 1 or 0, because the stub reads it back with readInt.
			data.writeInt(isSocket == false ? 0 : 1);
			
			// transaction 1: report
			mRemote.transact(1, data, reply, 0);
			
			// Rethrows any exception the remote side wrote into the reply.
			reply.readException();
		} finally {
			// Both parcels are recycled even when transact throws.
			reply.recycle();
			data.recycle();
		}
	}

}
