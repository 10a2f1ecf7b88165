/*
 * Supplies the SQL create statements held in RegCodeHelper.createSqls as a table provider.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.database.SqlCreateProvider;

final class ChattingBgTableProvider implements SqlCreateProvider
{
  @Override
  public final String[] getSqlCreates()
  {
    return RegCodeHelper.createSqls;
  }
}
