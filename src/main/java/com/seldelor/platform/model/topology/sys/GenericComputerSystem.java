/*
 * Joins ComputerSystem with GenericElement and adds a String genericType. The firewall, load
 * balancer, router and switch interfaces extend it without adding members.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.generic.GenericElement;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="name"
 */
public interface GenericComputerSystem extends ComputerSystem, GenericElement {

  String getGenericType() throws AttributeNotSetException;
  void setGenericType(String genericType);
  boolean hasGenericType();
}
