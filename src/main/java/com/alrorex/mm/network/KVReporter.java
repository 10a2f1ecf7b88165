package com.alrorex.mm.network;

import android.os.RemoteException;

/**
 * Sends one key-value stat to the server.
 */
public interface KVReporter {
    void reportKV(long id, String value, boolean immediate, boolean realtime) throws RemoteException;
}
