/*
 * Declares a persisted element for a named process under an OracleInstance, with its pid. Key 0
 * uses name alone, and key 1 uses managedSystemName, an attribute not declared in this interface.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface OracleBackgroundProcess extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OracleInstance getParent() throws AttributeNotSetException;
  void setParent(OracleInstance parent);
  boolean hasParent();

  /**
   * pid is an int, so hasPid is what tells an unset pid from a stored 0.
   */
  int getPid() throws AttributeNotSetException;
  void setPid(int pid);
  boolean hasPid();
}
