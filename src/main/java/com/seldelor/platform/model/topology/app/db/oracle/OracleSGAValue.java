/*
 * Declares a persisted named int value of an OracleInstance, keyed by name. Unlike
 * OracleParameter, its value is an int, so hasValue is what tells an unset value from a stored 0.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface OracleSGAValue extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OracleInstance getParent() throws AttributeNotSetException;
  void setParent(OracleInstance parent);
  boolean hasParent();

  int getValue() throws AttributeNotSetException;
  void setValue(int value);
  boolean hasValue();
}
