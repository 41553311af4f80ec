/*
 * Models a persisted function hosted on a ComputerSystem, with two boolean flags and an array of
 * roles. Its doc tags store it in the FUNCTION table and key it on name. Management and, below
 * that, HMC build on this interface.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.simple.SFunction;

/**
 * @collation.persist true
 * @collation.table FUNCTION
 * @collation.key 0="name"
 */
public interface Function extends SFunction {

  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  boolean getIsPrimaryMode() throws AttributeNotSetException;
  void setIsPrimaryMode(boolean isPrimaryMode);
  boolean hasIsPrimaryMode();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
