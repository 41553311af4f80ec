/*
 * Persisted access entry, stored in table MSSINFO and keyed by access type, holding an access
 * string and roles for one ManagementSoftwareSystem, which lists these entries through
 * getAccessInfos.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.table MSSINFO
 * @collation.key 0="accessType"
 */
public interface MSSAccessInfo extends ManagedElement {

  String getAccessString() throws AttributeNotSetException;
  void setAccessString(String accessString);
  boolean hasAccessString();

  String getAccessType() throws AttributeNotSetException;
  void setAccessType(String accessType);
  boolean hasAccessType();

  /**
   * Parent link, declared separately from the parent's accessInfos array.
   */
  ManagementSoftwareSystem getParent() throws AttributeNotSetException;
  void setParent(ManagementSoftwareSystem parent);
  boolean hasParent();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
