/*
 * Attributes common to physical components, each with a getter declaring AttributeNotSetException,
 * a setter and a has method. Chip, CPUCore and PhysicalMedia build on it.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * @collation.persist true
 * @collation.key 0="relativePosition,name" 1="managedSystemName"
 */
public interface PhysicalComponent extends ManagedSystemElement {

  /**
   * Name and relative position together form key 0. Key 1 uses managedSystemName, which this
   * interface does not declare itself.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * The parent is a PhysicalPackage, so a component is placed under a package, not under another
   * component.
   */
  PhysicalPackage getParent() throws AttributeNotSetException;
  void setParent(PhysicalPackage parent);
  boolean hasParent();

  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}
