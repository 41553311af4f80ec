/*
 * Persisted base service element that extends ManagedSystemElement with a name and an int business
 * importance. Each has a setter and a has check, and the name alone is declared as its collation
 * key.
 */
package com.seldelor.platform.model.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface ServiceElement extends ManagedSystemElement {

  int getBusinessImportance() throws AttributeNotSetException;
  void setBusinessImportance(int businessImportance);
  boolean hasBusinessImportance();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
