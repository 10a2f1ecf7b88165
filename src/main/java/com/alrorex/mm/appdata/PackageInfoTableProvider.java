/*
 * Supplies the SQL create statements held in RegCodeStorage.createSqls as a table provider.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.database.SqlCreateProvider;

final class PackageInfoTableProvider implements SqlCreateProvider
{
  @Override
  public final String[] getSqlCreates()
  {
    return RegCodeStorage.createSqls;
  }
}
