/*
 * Binder interface for reporting one connection error with its IP, connection info, network type
 * and socket flag.
 */
package com.alrorex.mm.network.connpool;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConnPoolMonitor extends IInterface {
	
	public void report(int errType, int errCode, String ipInfo, int netType, String connInfo, boolean isSocket) throws RemoteException;
}
