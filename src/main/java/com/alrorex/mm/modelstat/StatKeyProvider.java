/*
 * Supplies StatStorage's SQL create statements to anything that asks a SqlCreateProvider for table
 * definitions.
 */
package com.alrorex.mm.modelstat;

import com.alrorex.mm.database.SqlCreateProvider;

final class StatKeyProvider implements SqlCreateProvider {
    StatKeyProvider() {
    }

    @Override
    public final String[] getSqlCreates() {
        return StatStorage.SQL_CREATE;
    }
}
