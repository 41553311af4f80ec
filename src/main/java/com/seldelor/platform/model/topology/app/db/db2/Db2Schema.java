/*
 * Models a DB2 schema that belongs to the Db2Database from getParent and appears in that
 * database's getSchemas. It is persisted and keyed by name, then managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Db2Schema extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  Db2Database getParent() throws AttributeNotSetException;
  void setParent(Db2Database parent);
  boolean hasParent();
}
