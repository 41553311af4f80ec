/*
 * A SQL Server instance modeled as a DatabaseServer with a concurrency limit, default domain,
 * language, pipe name, run-as user and sort order. Its configurations, databases and processes are
 * kept as String arrays, not as links to SqlServerConfig, SqlServerDatabase or SqlServerProcess
 * objects. It is read-only here.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

public interface SqlServer extends DatabaseServer {

  int getConcurrentLimit() throws AttributeNotSetException;
  boolean hasConcurrentLimit();

  String[] getConfigs() throws AttributeNotSetException;
  boolean hasConfigs();

  String[] getDatabases() throws AttributeNotSetException;
  boolean hasDatabases();

  String getDefaultDomain() throws AttributeNotSetException;
  boolean hasDefaultDomain();

  String getLanguage() throws AttributeNotSetException;
  boolean hasLanguage();

  String getPipeName() throws AttributeNotSetException;
  boolean hasPipeName();

  String[] getProcesses() throws AttributeNotSetException;
  boolean hasProcesses();

  String getRunAsUser() throws AttributeNotSetException;
  boolean hasRunAsUser();

  String getSortOrder() throws AttributeNotSetException;
  boolean hasSortOrder();
}
