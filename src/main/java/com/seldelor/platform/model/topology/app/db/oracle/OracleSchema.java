/*
 * Declares a persisted deployable component for a schema under an OracleDatabase, with an owner
 * string. Keys are name and managedSystemName, and OracleDatabase lists these entries through
 * getSchemas.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface OracleSchema extends SDeployableComponent {

  String getOwner() throws AttributeNotSetException;
  void setOwner(String owner);
  boolean hasOwner();

  OracleDatabase getParent() throws AttributeNotSetException;
  void setParent(OracleDatabase parent);
  boolean hasParent();
}
