/*
 * Role managed element keyed by application name and role name, as the collation key lists.
 * Accessed elements and permissions have only getters and has methods, while the other attributes
 * can also be set.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="applicationName,roleName"
 */
public interface Role extends ManagedElement {

  /**
   * Accessed elements are plain Strings, not element references, so resolving them to objects
   * falls to the caller.
   */
  String[] getAccessedElements() throws AttributeNotSetException;
  boolean hasAccessedElements();

  String getApplicationName() throws AttributeNotSetException;
  void setApplicationName(String applicationName);
  boolean hasApplicationName();

  OrganizationalEntity[] getEntities() throws AttributeNotSetException;
  void setEntities(OrganizationalEntity[] entities);
  boolean hasEntities();

  Permission[] getPermissions() throws AttributeNotSetException;
  boolean hasPermissions();

  String getRoleName() throws AttributeNotSetException;
  void setRoleName(String roleName);
  boolean hasRoleName();

  /**
   * Roles can contain further Role references, so a role can refer to other roles, itself included
   * as far as the types allow.
   */
  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
