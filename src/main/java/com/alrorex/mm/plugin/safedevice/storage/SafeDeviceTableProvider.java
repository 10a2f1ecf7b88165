package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.database.TableSqlProvider;

final class SafeDeviceTableProvider implements TableSqlProvider {
	@Override
	public final String[] getTableSqls() {
		// Same array the storage defines, so both stay in step.
		return SafeDeviceInfoStorage.CREATE_SQLS;
	}
}
