/*
 * Each method forwards to the same-named IAccountInfo call with the same arguments. On
 * RemoteException it logs the method name and the exception text under one tag and does not
 * rethrow. A caller therefore cannot tell a failed read from a real null or 0 answer, and a failed
 * write gives it no sign at all.
 */
package com.alrorex.mm.netbase;

import android.os.RemoteException;

import com.alrorex.mm.network.AccountInfoStore;
import com.alrorex.mm.network.IAccountInfo;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * The storage calls of an IAccountInfo without RemoteException: a failed remote call is logged
 * and gives null, 0 or nothing.
 */
public final class ObserverAdapter implements AccountInfoStore {
    private static final String TAG = "ObserverAdapter";
    /**
     * The account store every call goes to; each call on it may throw RemoteException.
     */
    private final IAccountInfo info;

    public ObserverAdapter(IAccountInfo info) {
        this.info = info;
    }

    @Override
    public final byte[] getAuthData() {
        try {
            return info.getAuthData();
        } catch (RemoteException e) {
            Log.e(TAG, "getAuthData: %s", e.toString());
            // A failed call and an account with no auth data both give null here.
            return null;
        }
    }

    @Override
    public final String getSessionId() {
        try {
            return info.getSessionId();
        } catch (RemoteException e) {
            Log.e(TAG, "getSessionId: %s", e.toString());
            return null;
        }
    }

    @Override
    public final int getVersion() {
        try {
            return info.getVersion();
        } catch (RemoteException e) {
            Log.e(TAG, "getVersion: %s", e.toString());
            // AccountInfoImpl also gives 0 when no "version" is stored, so a failed read looks
            // like an unset version.
            return 0;
        }
    }

    @Override
    public final byte[] loadData(String key) {
        try {
            return info.loadData(key);
        } catch (RemoteException e) {
            Log.e(TAG, "loadData: %s", e.toString());
            // Null is also what a key never stored gives, so the two cases look the same to the
            // caller.
            return null;
        }
    }

    @Override
    public final void reset() {
        try {
            // Only RemoteException is caught; any other exception from the call reaches the
            // caller.
            info.reset();
        } catch (RemoteException e) {
            Log.e(TAG, "reset: %s", e.toString());
        }
    }

    @Override
    public final void storeCredentials(String username, String password, String appId) {
        try {
            // If this fails, the credentials are not kept, and the caller only finds out by
            // reading them back.
            info.storeCredentials(username, password, appId);
        } catch (RemoteException e) {
            Log.e(TAG, "storeCredentials: %s", e.toString());
        }
    }

    @Override
    public final void storeData(String key, byte[] data) {
        try {
            info.storeData(key, data);
        } catch (RemoteException e) {
            Log.e(TAG, "storeData: %s", e.toString());
        }
    }

    @Override
    public final void storeInt(String key, int value) {
        try {
            info.storeInt(key, value);
        } catch (RemoteException e) {
            Log.e(TAG, "storeInt: %s", e.toString());
        }
    }
}
