package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTable;

public interface SqlServerDatabase extends Database {

  Long getCreationDate() throws AttributeNotSetException;
  boolean hasCreationDate();

  OracleDataFile[] getDataFiles() throws AttributeNotSetException;
  boolean hasDataFiles();

  int getDbId() throws AttributeNotSetException;
  boolean hasDbId();

  SqlServerDataFile getDbVersion() throws AttributeNotSetException;
  boolean hasDbVersion();

  String getPrimaryDataFile() throws AttributeNotSetException;
  boolean hasPrimaryDataFile();

  String getPrimaryFile() throws AttributeNotSetException;
  boolean hasPrimaryFile();

  SybaseTable[] getTables() throws AttributeNotSetException;
  boolean hasTables();
}
