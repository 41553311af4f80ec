/*
 * Named set of ScopeElement entries keyed by name; ScopeGroup nests further scopes, and profiles,
 * schedules, CMDBDomain and CDMInfo refer to a Scope.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface Scope extends ManagedElement {

  ScopeElement[] getElements() throws AttributeNotSetException;
  void setElements(ScopeElement[] elements);
  boolean hasElements();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
