/*
 * A WebSphere user account under a WebSphereCell, with names, e-mail, group memberships and
 * assigned WebSphereRole objects. Each attribute has a throwing getter, a setter and a has check.
 * The collation.key tag lists userId as key 0.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="userId"
 */
public interface WebSphereUser extends ManagedSystemElement {

  String getEmail() throws AttributeNotSetException;
  void setEmail(String email);
  boolean hasEmail();

  String getFirstName() throws AttributeNotSetException;
  void setFirstName(String firstName);
  boolean hasFirstName();

  /**
   * Group and role links are arrays, so one user can carry several of each.
   */
  WebSphereGroup[] getGroups() throws AttributeNotSetException;
  void setGroups(WebSphereGroup[] groups);
  boolean hasGroups();

  String getLastName() throws AttributeNotSetException;
  void setLastName(String lastName);
  boolean hasLastName();

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();

  String getUserId() throws AttributeNotSetException;
  void setUserId(String userId);
  boolean hasUserId();

  WebSphereRole[] getUserRoles() throws AttributeNotSetException;
  void setUserRoles(WebSphereRole[] userRoles);
  boolean hasUserRoles();
}
