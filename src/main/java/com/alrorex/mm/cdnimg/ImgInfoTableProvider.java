package com.alrorex.mm.cdnimg;

import com.alrorex.mm.dbsupport.TableSqlProvider;

/**
 * Provides the create statements from CdnTask.CREATE_SQL for the table registered in CdnImgPlugin.
 */
final class ImgInfoTableProvider implements TableSqlProvider {
    ImgInfoTableProvider() {
    }

    @Override
    public final String[] getCreateSql() {
        return CdnTask.CREATE_SQL;
    }
}
