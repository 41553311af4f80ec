/*
 * Extends ITSystem so groups can nest, with each group holding arrays of its child and parent
 * groups.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ITSystem
 */
public interface ServiceGroup extends ITSystem {

  ServiceGroup[] getChildGroups() throws AttributeNotSetException;
  void setChildGroups(ServiceGroup[] childGroups);
  boolean hasChildGroups();

  /**
   * Parent and child arrays have separate setters. Adding a child here does not add this group to
   * that child's parents.
   */
  ServiceGroup[] getParentGroups() throws AttributeNotSetException;
  void setParentGroups(ServiceGroup[] parentGroups);
  boolean hasParentGroups();
}
