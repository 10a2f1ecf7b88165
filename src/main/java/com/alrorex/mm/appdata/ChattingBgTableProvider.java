package com.alrorex.mm.appdata;

import com.alrorex.mm.database.CreateSqlProvider;

/**
 * Supplies RegCodeHelper's create statements, registered under the CHATTINGBGINFO_TABLE hash.
 */
final class ChattingBgTableProvider implements CreateSqlProvider
{
  @Override
  public final String[] getCreateSqls()
  {
    return RegCodeHelper.createSqls;
  }
}
