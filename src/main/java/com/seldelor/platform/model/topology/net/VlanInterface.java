/*
 * A NetworkInterface that ties one L2Interface to one Vlan and carries a boolean trunk flag; each
 * of the three is set and read through get, set and has methods.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.NetworkInterface
 */
public interface VlanInterface extends NetworkInterface {

  L2Interface getInterface() throws AttributeNotSetException;
  /**
   * The parameter is named interfaceValue because interface is a Java keyword.
   */
  void setInterface(L2Interface interfaceValue);
  boolean hasInterface();

  boolean getTrunkInterface() throws AttributeNotSetException;
  void setTrunkInterface(boolean trunkInterface);
  boolean hasTrunkInterface();

  Vlan getVlan() throws AttributeNotSetException;
  void setVlan(Vlan vlan);
  boolean hasVlan();
}
