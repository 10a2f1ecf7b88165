/*
 * Reads, inserts and deletes SafeDeviceInfo rows through BaseStorage's generic calls; CREATE_SQLS
 * holds the table creation statement that SafeDeviceTableProvider hands out.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import android.database.Cursor;

import com.alrorex.mm.sdk.storage.BaseStorage;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SafeDeviceInfoStorage extends BaseStorage{
    public static final String[] CREATE_SQLS = {
    	BaseStorage.buildCreateSqls(SafeDeviceInfo.TABLE_NAME, "SafeDeviceInfo"),    	
    };    
    
    
    public SafeDeviceInfoStorage(StorageDatabase ds) {
        super(ds, SafeDeviceInfo.TABLE_NAME, "SafeDeviceInfo", null);
    }
    
    public final boolean insert(SafeDeviceInfo info) {
    	return super.insertItem(info);
    }
    
    /**
     * Builds a new list with one SafeDeviceInfo per row, each filled by readFrom from the cursor's
     * current row; an empty table returns an empty list without opening a cursor.
     */
    public final List getAllInfos() {
    	List tmpInfos = new LinkedList();
    	if(getCount() > 0) {
    		Cursor cu = super.getAllCursor();
    		while (cu.moveToNext()) {
    			SafeDeviceInfo info = new SafeDeviceInfo();
    			info.readFrom(cu);
    			tmpInfos.add(info);
    		}
    		cu.close();
    	}
    	return tmpInfos;
    }
    
    /**
     * Loads every row first and then deletes them one at a time, so an empty table does nothing.
     */
    public final void deleteAll() {
        List deviceInfos = getAllInfos();
        if (deviceInfos.size() > 0) {
            Iterator itr = deviceInfos.iterator();
            while (itr.hasNext()) {
                SafeDeviceInfo deviceInfo = (SafeDeviceInfo) itr.next();
                deleteItem(deviceInfo, new String[0]);
            }
        }
    }
}
