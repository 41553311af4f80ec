/*
 * A physical link joining physical components and packages through one connector, where each
 * attribute has a getter declaring AttributeNotSetException, a setter and a has method. The link
 * has its own parent package. Its key 0 lists name before relative position, the reverse of the
 * order used by PhysicalComponent and PhysicalConnector.
 */
package com.seldelor.platform.model.topology.phys.physlink;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * @collation.persist true
 * @collation.key 0="name,relativePosition" 1="managedSystemName"
 */
public interface PhysicalLink extends ManagedSystemElement {

  /**
   * Both ends are arrays, with components and packages kept apart, and each array is replaced as a
   * whole through its setter.
   */
  PhysicalComponent[] getConnectedToPhysicalComponent() throws AttributeNotSetException;
  void setConnectedToPhysicalComponent(PhysicalComponent[] connectedToPhysicalComponent);
  boolean hasConnectedToPhysicalComponent();

  PhysicalPackage[] getConnectedToPhysicalPackage() throws AttributeNotSetException;
  void setConnectedToPhysicalPackage(PhysicalPackage[] connectedToPhysicalPackage);
  boolean hasConnectedToPhysicalPackage();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  PhysicalPackage getParent() throws AttributeNotSetException;
  void setParent(PhysicalPackage parent);
  boolean hasParent();

  PhysicalConnector getPhysConnector() throws AttributeNotSetException;
  void setPhysConnector(PhysicalConnector physConnector);
  boolean hasPhysConnector();

  int getRelativePosition() throws AttributeNotSetException;
  void setRelativePosition(int relativePosition);
  boolean hasRelativePosition();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}
