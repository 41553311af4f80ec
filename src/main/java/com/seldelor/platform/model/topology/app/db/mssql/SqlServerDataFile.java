/*
 * A SQL Server data file that extends DataFile with a file id, an auto-growth flag, a maximum
 * size, a state and a type. Its primitive getters cannot return null, so absence shows only
 * through the has methods.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

public interface SqlServerDataFile extends DataFile {

  int getFileID() throws AttributeNotSetException;
  boolean hasFileID();

  boolean getIsAutoGrowth() throws AttributeNotSetException;
  boolean hasIsAutoGrowth();

  int getSqlServerDataFileMaxSize() throws AttributeNotSetException;
  boolean hasSqlServerDataFileMaxSize();

  int getState() throws AttributeNotSetException;
  boolean hasState();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
