/*
 * Named security role belonging to a WebSphereCell and keyed by roleName according to its
 * collation.key tag. WebSphereUser refers to roles through its userRoles array.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="roleName"
 */
public interface WebSphereRole extends ManagedSystemElement {

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();

  String getRoleName() throws AttributeNotSetException;
  void setRoleName(String roleName);
  boolean hasRoleName();
}
