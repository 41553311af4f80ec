/*
 * Models a controller with a ComputerSystem parent that gives access to StorageExtent units and
 * carries MpioPath entries; each attribute has a getter, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface ProtocolController extends ManagedSystemElement {

  /**
   * StorageExtent.getController points the other way, from an extent to its controller.
   */
  StorageExtent[] getAccessedUnits() throws AttributeNotSetException;
  void setAccessedUnits(StorageExtent[] accessedUnits);
  boolean hasAccessedUnits();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  /**
   * MpioPath.getController refers back to a ProtocolController, so a path and its controller can
   * name each other.
   */
  MpioPath[] getPaths() throws AttributeNotSetException;
  void setPaths(MpioPath[] paths);
  boolean hasPaths();
}
