package com.alrorex.mm.contactcache;

import com.alrorex.mm.database.TableCreator;

/**
 * Supplies the table definitions of the contact info storage.
 */
final class ContactTableProvider implements TableCreator
{
	/**
	 * Returns the storage's shared array directly.
	 */
	@Override
	public final String[] getCreateSQLs()
	{
		return ContactInfoStorage.SQL_CREATE;
	}

}
