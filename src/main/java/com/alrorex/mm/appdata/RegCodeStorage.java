package com.alrorex.mm.appdata;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.event.OnEventListener;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The package info table of the account; its rows are AppInfo (see AppInfo for the columns).
 */
public final class RegCodeStorage {
    public static final String TABLE = "PackageInfo";
    public static final String[] createSqls = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (localId TEXT PRIMARY KEY, id INT, version INT, name TEXT, size INT, packname TEXT, status INT, type INT, reserved1 TEXT, reserved2 TEXT, reserved3 INT, reserved4 INT)",
    };
    private final StorageDatabase db;
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<OnEventListener>();

    public RegCodeStorage(StorageDatabase db) {
        this.db = db;
    }

    /** The packages of one type, in table order. */
    public List<AppInfo> getByType(int type) {
        List<AppInfo> list = new ArrayList<AppInfo>();
        Cursor cursor = this.db.rawQuery("SELECT * FROM " + TABLE + " WHERE type = ?", new String[] {String.valueOf(type)});
        try {
            while (cursor.moveToNext()) {
                AppInfo info = new AppInfo();
                info.readFromCursor(cursor);
                list.add(info);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Keeps a package the server lists: a stored one takes its new details and keeps its download
     * state, a new one is added; the listeners hear (0x40001) on the main thread.
     */
    public void save(AppInfo info) {
        ContentValues values = info.toContentValues();
        values.remove("status");
        if (this.db.update(TABLE, values, "localId = ?", new String[] {values.getAsString("localId")}) == 0) {
            this.db.insert(TABLE, null, info.toContentValues());
        }
        notifyListeners(262145);
    }

    /** Keeps the package's download state (its status); the listeners hear (0x40004) on the main thread. */
    public void saveStatus(AppInfo info) {
        ContentValues values = info.toContentValues();
        this.db.update(TABLE, values, "localId = ?", new String[] {values.getAsString("localId")});
        notifyListeners(262148);
    }

    private void notifyListeners(final int code) {
        AsyncUtil.post(new Runnable() {
            @Override
            public void run() {
                for (OnEventListener listener : listeners) {
                    listener.onEvent(code);
                }
            }
        });
    }

    public void addListener(OnEventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(OnEventListener listener) {
        this.listeners.remove(listener);
    }
}
