/*
 * Describes a software patch by name and by its relations: patches it is incompatible with,
 * obsoletes or requires, and the software components it covers.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface SoftwarePatch extends ManagedSystemElement {

  /**
   * Incompatibles, obsoletes and requires all point at SoftwarePatch, so patches form a graph that
   * nothing here stops from containing cycles. Code walking it should track the patches it has
   * already visited.
   */
  SoftwarePatch[] getIncompatibles() throws AttributeNotSetException;
  void setIncompatibles(SoftwarePatch[] incompatibles);
  boolean hasIncompatibles();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SoftwarePatch[] getObsoletes() throws AttributeNotSetException;
  void setObsoletes(SoftwarePatch[] obsoletes);
  boolean hasObsoletes();

  SoftwarePatch[] getRequires() throws AttributeNotSetException;
  void setRequires(SoftwarePatch[] requires);
  boolean hasRequires();

  SoftwareComponent[] getSoftwareComponents() throws AttributeNotSetException;
  void setSoftwareComponents(SoftwareComponent[] softwareComponents);
  boolean hasSoftwareComponents();
}
