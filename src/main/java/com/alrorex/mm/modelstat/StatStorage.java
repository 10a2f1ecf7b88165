/*
 * Records network changes in the NetStat table. Each call to onNetworkChange adds one row holding
 * the wall-clock time and the active network type.
 */
package com.alrorex.mm.modelstat;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The network stat table: one row for each network change, with its time and the network type
 * then active (-1 for none).
 */
public final class StatStorage {
    public static final String[] SQL_CREATE = new String[] {
        "CREATE TABLE IF NOT EXISTS NetStat ( changetime LONG, nettype INT )"
    };

    private final StorageDatabase db;

    StatStorage(StorageDatabase db) {
        this.db = db;
        // Each statement in SQL_CREATE runs on every construction. IF NOT EXISTS keeps the
        // existing table and its rows.
        for (String sql : SQL_CREATE) {
            db.execSQL(sql);
        }
    }

    public final void onNetworkChange() {
        ConnectivityManager cm = (ConnectivityManager) AppInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        ContentValues values = new ContentValues();
        values.put("changetime", System.currentTimeMillis());
        // The network type comes from ConnectivityManager, for example 1 for Wi-Fi. A network that
        // exists but is not connected is also stored as -1.
        values.put("nettype", info != null && info.isConnected() ? info.getType() : -1);
        db.insert("NetStat", null, values);
    }
}
