/*
 * A SQL Server database that adds its id, a creation date as a boxed Integer, primary file names,
 * and data file and table names as String arrays. It is read-only here.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;

public interface SqlServerDatabase extends Database {

  Integer getCreationDate() throws AttributeNotSetException;
  boolean hasCreationDate();

  String[] getDataFiles() throws AttributeNotSetException;
  boolean hasDataFiles();

  /**
   * The database id is a primitive int, so only hasDbId or the declared exception can show that it
   * is unset.
   */
  int getDbId() throws AttributeNotSetException;
  boolean hasDbId();

  SqlServerDataFile getDbVersion() throws AttributeNotSetException;
  boolean hasDbVersion();

  String getPrimaryDataFile() throws AttributeNotSetException;
  boolean hasPrimaryDataFile();

  String getPrimaryFile() throws AttributeNotSetException;
  boolean hasPrimaryFile();

  String[] getTables() throws AttributeNotSetException;
  boolean hasTables();
}
