package com.alrorex.mm.appdata;

import com.alrorex.mm.database.CreateSqlProvider;

/**
 * Supplies RegCodeStorage's create statements, registered under the PACKAGE_INFO_TABLE hash.
 */
final class PackageInfoTableProvider implements CreateSqlProvider
{
  @Override
  public final String[] getCreateSqls()
  {
    return RegCodeStorage.createSqls;
  }
}
