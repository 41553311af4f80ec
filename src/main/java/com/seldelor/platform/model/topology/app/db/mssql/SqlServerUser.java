/*
 * A SQL Server user with a name and an int uid and gid; read-only here, and its int getters cannot
 * return null.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SqlServerUser extends ManagedElement {

  int getGid() throws AttributeNotSetException;
  boolean hasGid();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getUid() throws AttributeNotSetException;
  boolean hasUid();
}
