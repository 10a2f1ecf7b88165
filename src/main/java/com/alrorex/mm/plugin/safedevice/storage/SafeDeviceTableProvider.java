/*
 * Hands the database setup the safe-device table creation SQL from SafeDeviceInfoStorage.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.database.SqlCreateProvider;

final class SafeDeviceTableProvider implements SqlCreateProvider {
	@Override
	public final String[] getSqlCreates() {
		return SafeDeviceInfoStorage.CREATE_SQLS;
	}
}
