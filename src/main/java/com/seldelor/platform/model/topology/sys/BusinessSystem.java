/*
 * An ITSystem with a business impact, priority and role, each settable and testable. The impact
 * and role are free Strings while the priority is an int, so an unset priority shows only through
 * hasBusinessPriority.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ITSystem
 */
public interface BusinessSystem extends ITSystem {

  String getBusinessImpact() throws AttributeNotSetException;
  void setBusinessImpact(String businessImpact);
  boolean hasBusinessImpact();

  int getBusinessPriority() throws AttributeNotSetException;
  void setBusinessPriority(int businessPriority);
  boolean hasBusinessPriority();

  String getBusinessRole() throws AttributeNotSetException;
  void setBusinessRole(String businessRole);
  boolean hasBusinessRole();
}
