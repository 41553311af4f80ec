/*
 * Describes a port group as a logical group that links a virtual switch to uplinks and layer-2
 * interfaces, and the switch lists its groups back through VMWareVirtualSwitch.getPortGroups.
 * Every attribute has a get, set and has method, and the getters declare AttributeNotSetException,
 * so call hasX before reading.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name"
 */
public interface VMWarePortGroup extends SLogicalGroup {

  VMWareDVUplink[] getActiveUplinks() throws AttributeNotSetException;
  void setActiveUplinks(VMWareDVUplink[] activeUplinks);
  boolean hasActiveUplinks();

  L2Interface[] getL2Interfaces() throws AttributeNotSetException;
  void setL2Interfaces(L2Interface[] l2Interfaces);
  boolean hasL2Interfaces();

  VMWareVirtualSwitch getParent() throws AttributeNotSetException;
  void setParent(VMWareVirtualSwitch parent);
  boolean hasParent();

  /**
   * Standby uplinks are a separate array from getActiveUplinks and getUplinks, and nothing here
   * relates the three lists.
   */
  VMWareDVUplink[] getStandbyUplinks() throws AttributeNotSetException;
  void setStandbyUplinks(VMWareDVUplink[] standbyUplinks);
  boolean hasStandbyUplinks();

  VMWareDVUplink[] getUplinks() throws AttributeNotSetException;
  void setUplinks(VMWareDVUplink[] uplinks);
  boolean hasUplinks();
}
