/*
 * A named SQL Server table with its creation date and type as boxed Integers and its user as an
 * int, not as a link to SqlServerUser.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SqlServerTable extends ManagedElement {

  Integer getCreationDate() throws AttributeNotSetException;
  boolean hasCreationDate();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  Integer getType() throws AttributeNotSetException;
  boolean hasType();

  int getUser() throws AttributeNotSetException;
  boolean hasUser();
}
