/*
 * Read-only permission element identified by a permission name and an application name, which are
 * the two getters named in the collation key, plus an int permission type.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="permissionName,applicationName"
 */
public interface Permission extends ManagedElement {

  String getApplicationName() throws AttributeNotSetException;
  boolean hasApplicationName();

  String getPermissionName() throws AttributeNotSetException;
  boolean hasPermissionName();

  int getPermissionType() throws AttributeNotSetException;
  boolean hasPermissionType();
}
