/*
 * Declares a ManagedElement subtype for metrics that adds only a Role array with get, set and has
 * accessors; the collation tags sit on its javadoc.
 */
package com.seldelor.platform.model.topology.metric;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.Role;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface Metric extends ManagedElement {

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
