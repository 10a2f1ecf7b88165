package com.alrorex.mm.database;

/**
 * Hands out the CREATE statements of one table, found through ModeController.getCache() under the
 * hash of the table name.
 */
public interface SqlCreateProvider {
    String[] getSqlCreates();
}
