/*
 * A persisted controller element with a name, a parent computer system and a physical package. It
 * declares key 0 as name and key 1 as managedSystemName, the latter declared on ManagedElement.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Controller extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();
}
