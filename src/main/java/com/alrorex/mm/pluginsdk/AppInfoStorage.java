/*
 * Persistence contract for AppInfo records: insert, update, delete, lookup by app id, icon
 * loading, and Cursor-based queries.
 */
package com.alrorex.mm.pluginsdk;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.alrorex.mm.pluginsdk.model.app.AppInfo;
import com.alrorex.mm.pluginsdk.model.app.AppStorageInfo;

import java.util.LinkedList;

public interface AppInfoStorage {
    void delete(AppInfo appInfo);

    void deleteById(String appId);

    /**
     * Takes the screen density together with a type, so the icon can be chosen or scaled per
     * display.
     */
    Bitmap getIcon(String appId, int type, float density);

    AppInfo getInfo(String appId);

    AppStorageInfo getStorageInfo();

    void insert(AppInfo appInfo);

    /**
     * The query methods return Android Cursors, which callers close when done.
     */
    Cursor queryAll();

    Cursor queryByIds(int[] ids);

    Cursor queryByType(int type);

    Cursor queryRange(int offset, int count);

    void removeById(String appId, int type);

    void setList(LinkedList list);

    void update(AppInfo appInfo);
}
