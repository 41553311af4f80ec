package com.ibm.cdb.topomgr.jdo.jpox.store.rdbms.adapter;

import java.sql.DatabaseMetaData;
import java.sql.Types;

import org.datanucleus.store.connection.ManagedConnection;
import org.datanucleus.store.rdbms.schema.PostgresqlTypeInfo;
import org.datanucleus.store.schema.StoreSchemaHandler;

/**
 * PostgreSQLAdapter - <code>PostgreSQLAdapter</code> of DataNucleus that also knows the XML
 * columns of the generated mapping (jdbc-type OTHER, sql-type XML), which the driver reports as
 * SQLXML only.
 */
public class PostgreSQLAdapter extends org.datanucleus.store.rdbms.adapter.PostgreSQLAdapter {

  public PostgreSQLAdapter(DatabaseMetaData metadata)
  {
    super(metadata);
    // the mapping keeps booleans in SMALLINT columns: compare them as numbers ("NOT col" needs a boolean column)
    supportedOptions.remove(BIT_IS_REALLY_BOOLEAN);
  }

  /**
   * The escape of LIKE patterns as one backslash: an E'' string reads the same whether the server's
   * standard_conforming_strings is on or off (DataNucleus's '\\' is two characters when it is on).
   */
  @Override
  public String getEscapePatternExpression()
  {
    return "ESCAPE E'\\\\'";
  }

  @Override
  public void initialiseTypes(StoreSchemaHandler handler, ManagedConnection mconn)
  {
    super.initialiseTypes(handler, mconn);
    addSQLTypeForJDBCType(handler, mconn, (short) Types.OTHER, new PostgresqlTypeInfo("XML", (short) Types.OTHER,
        0, null, null, null, DatabaseMetaData.typeNullable, false, (short) DatabaseMetaData.typeSearchable,
        false, false, false, "XML", (short) 0, (short) 0, 10), true);
  }
}
