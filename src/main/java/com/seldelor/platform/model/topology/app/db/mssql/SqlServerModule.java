/*
 * The SQL Server form of DatabaseModule, linking to its SqlServerDatabase; read-only here.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseModule;

public interface SqlServerModule extends DatabaseModule {

  SqlServerDatabase getDatabase() throws AttributeNotSetException;
  boolean hasDatabase();
}
