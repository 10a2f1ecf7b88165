/*
 * Serves one StatStorage per account database and links a single NetworkChangeObserver to the
 * network dispatcher. setVisible adds that observer as a listener and onEnter removes it. getCache
 * hands the framework a provider under a fixed key.
 */
package com.alrorex.mm.modelstat;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;
import com.alrorex.mm.network.NetManager;

import java.util.HashMap;

/**
 * The stat part of the account: registers the network-change observer while the account is up
 * and hands out the stat storage.
 */
public final class StatCenter implements ModeController {
    private static StatStorage statManager;
    private static StorageDatabase statDb;
    private final NetworkChangeObserver observer = new NetworkChangeObserver();

    /**
     * Synchronized so that two threads asking at once cannot each build their own storage for the
     * same database.
     */
    public static synchronized StatStorage getStatManager() {
        StorageDatabase db = ServiceCenter.getAccount().getDatabase();
        // The storage is rebuilt whenever the account's database object differs by reference.
        // After a switch of account, writes then go to the new database, not the old one.
        if (statManager == null || statDb != db) {
            statManager = new StatStorage(db);
            statDb = db;
        }
        return statManager;
    }

    @Override
    public final void onEnter() {
        NetManager.getDispatcher().removeNetworkChangeListener(observer);
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void setIndex(int index) {
    }

    @Override
    public final void setVisible(boolean visible) {
        NetManager.getDispatcher().addNetworkChangeListener(observer);
    }

    @Override
    public final HashMap getCache() {
        HashMap<Integer, StatKeyProvider> cache = new HashMap<Integer, StatKeyProvider>();
        // The key is the String hash code of "NETSTAT_TABLE", boxed to an Integer, so it is the
        // same on every call.
        cache.put(Integer.valueOf("NETSTAT_TABLE".hashCode()), new StatKeyProvider());
        return cache;
    }
}
