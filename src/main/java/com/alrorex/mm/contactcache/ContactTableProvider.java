package com.alrorex.mm.contactcache;

import com.alrorex.mm.database.SqlCreateProvider;

/**
 * Supplies the table definitions of the contact info storage.
 */
final class ContactTableProvider implements SqlCreateProvider
{
	/**
	 * Returns the storage's shared array directly.
	 */
	@Override
	public final String[] getSqlCreates()
	{
		return ContactInfoStorage.SQL_CREATE;
	}

}
