/*
 * Models a virtual switch as a kind of Vlan that belongs to a data center and holds port groups,
 * and each port group points back through VMWarePortGroup.getParent. The key tag pairs dataCenter
 * with name, so getDataCenter is part of the switch's identity. Every attribute has get, set and
 * has methods.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Vlan;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.Vlan
 * @collation.key 0="dataCenter,name"
 */
public interface VMWareVirtualSwitch extends Vlan {

  DataCenter getDataCenter() throws AttributeNotSetException;
  void setDataCenter(DataCenter dataCenter);
  boolean hasDataCenter();

  /**
   * MTU and the port counts are primitive ints, so a zero from a getter is a real value and only
   * hasMTU and its siblings show that a value is unset.
   */
  int getMTU() throws AttributeNotSetException;
  void setMTU(int mtu);
  boolean hasMTU();

  int getNumPorts() throws AttributeNotSetException;
  void setNumPorts(int numPorts);
  boolean hasNumPorts();

  int getNumPortsAvailable() throws AttributeNotSetException;
  void setNumPortsAvailable(int numPortsAvailable);
  boolean hasNumPortsAvailable();

  VMWarePortGroup[] getPortGroups() throws AttributeNotSetException;
  void setPortGroups(VMWarePortGroup[] portGroups);
  boolean hasPortGroups();

  VMWarePortGroup[] getUplinkPortGroups() throws AttributeNotSetException;
  void setUplinkPortGroups(VMWarePortGroup[] uplinkPortGroups);
  boolean hasUplinkPortGroups();
}
