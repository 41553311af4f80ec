/*
 * Persisted capability keyed only by its name, holding an expression string and an array of roles;
 * every attribute has a getter declaring AttributeNotSetException, a setter and a has-test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="capabilityName"
 */
public interface Capability extends ManagedElement {

  String getCapabilityName() throws AttributeNotSetException;
  void setCapabilityName(String capabilityName);
  boolean hasCapabilityName();

  String getExpression() throws AttributeNotSetException;
  void setExpression(String expression);
  boolean hasExpression();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
