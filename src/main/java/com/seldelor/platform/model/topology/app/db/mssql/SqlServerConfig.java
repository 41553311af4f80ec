/*
 * One SQL Server configuration entry with an int id and value plus IsAdvanced and IsDynamic, both
 * held as ints rather than booleans; read-only here.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SqlServerConfig extends ManagedElement {

  int getConfigId() throws AttributeNotSetException;
  boolean hasConfigId();

  int getIsAdvanced() throws AttributeNotSetException;
  boolean hasIsAdvanced();

  int getIsDynamic() throws AttributeNotSetException;
  boolean hasIsDynamic();

  int getValue() throws AttributeNotSetException;
  boolean hasValue();
}
