/*
 * Gives the database the create statements for the image info table, taken from
 * CdnTask.CREATE_SQL.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.database.SqlCreateProvider;

final class ImgInfoTableProvider implements SqlCreateProvider {
    ImgInfoTableProvider() {
    }

    @Override
    public final String[] getSqlCreates() {
        return CdnTask.CREATE_SQL;
    }
}
