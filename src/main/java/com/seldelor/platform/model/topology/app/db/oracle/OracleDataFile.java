/*
 * Declares a persisted file of an OracleDatabase that also points to an OracleTableSpace. One data
 * file therefore sits under both a database and a table space.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface OracleDataFile extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OracleDatabase getParent() throws AttributeNotSetException;
  void setParent(OracleDatabase parent);
  boolean hasParent();

  int getSize() throws AttributeNotSetException;
  void setSize(int size);
  boolean hasSize();

  /**
   * The table space link is separate from parent, and each is set through its own setter.
   */
  OracleTableSpace getTableSpace() throws AttributeNotSetException;
  void setTableSpace(OracleTableSpace tableSpace);
  boolean hasTableSpace();
}
