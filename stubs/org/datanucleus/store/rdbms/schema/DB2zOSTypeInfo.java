// Stand-in for DataNucleus' DB2 for z/OS type info, which datanucleus-rdbms 2.2.4 does not hold:
// only the members this project calls.
package org.datanucleus.store.rdbms.schema;

import java.sql.ResultSet;

/**
 * Type information for DB2 on z/OS, read from one row of DatabaseMetaData.getTypeInfo(). DB2 on
 * z/OS reports its types as DB2 does, so this reads them as DB2TypeInfo does.
 */
public class DB2zOSTypeInfo extends DB2TypeInfo
{
  public DB2zOSTypeInfo(ResultSet rs)
  {
    super(rs);
  }
}
