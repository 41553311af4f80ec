/*
 * Models a group in a cell, keyed in the javadoc by groupName, with read-write links to its users,
 * roles, parent cell and member groups.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="groupName"
 */
public interface WebSphereGroup extends ManagedSystemElement {

  /**
   * Groups can list other groups as members, so a recursive walk needs a visited set in case a
   * group reaches itself.
   */
  WebSphereGroup[] getGroupMember() throws AttributeNotSetException;
  void setGroupMember(WebSphereGroup[] groupMember);
  boolean hasGroupMember();

  String getGroupName() throws AttributeNotSetException;
  void setGroupName(String groupName);
  boolean hasGroupName();

  WebSphereRole[] getGroupRoles() throws AttributeNotSetException;
  void setGroupRoles(WebSphereRole[] groupRoles);
  boolean hasGroupRoles();

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();

  WebSphereUser[] getUsers() throws AttributeNotSetException;
  void setUsers(WebSphereUser[] users);
  boolean hasUsers();
}
