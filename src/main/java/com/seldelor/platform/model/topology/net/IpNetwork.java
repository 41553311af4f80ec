/*
 * Models an IP subnet as an SLogicalGroup, with an address space, subnet address, netmask, prefix
 * length, broadcast address, subnet id and type, each as a get/set/has triple. Networks nest
 * through parentNetwork, and IpAddress refers to a network through its own parentNetwork.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.table IPNETWORK
 * @collation.key 0="subnetAddress,netmask,-addressSpace" 1="managedSystemName" 2="addressSpace,subnetAddress,netmask" 3="prefixLength,subnetAddress"
 */
public interface IpNetwork extends SLogicalGroup {

  String getAddressSpace() throws AttributeNotSetException;
  void setAddressSpace(String addressSpace);
  boolean hasAddressSpace();

  String getBroadcastAddress() throws AttributeNotSetException;
  void setBroadcastAddress(String broadcastAddress);
  boolean hasBroadcastAddress();

  /**
   * The netmask is a String while prefixLength is an int. Collation keys 0 and 2 use netmask, and
   * key 3 uses prefixLength together with subnetAddress.
   */
  String getNetmask() throws AttributeNotSetException;
  void setNetmask(String netmask);
  boolean hasNetmask();

  /**
   * Points to another IpNetwork, which allows a chain of enclosing networks.
   */
  IpNetwork getParentNetwork() throws AttributeNotSetException;
  void setParentNetwork(IpNetwork parentNetwork);
  boolean hasParentNetwork();

  int getPrefixLength() throws AttributeNotSetException;
  void setPrefixLength(int prefixLength);
  boolean hasPrefixLength();

  String getSubnetAddress() throws AttributeNotSetException;
  void setSubnetAddress(String subnetAddress);
  boolean hasSubnetAddress();

  String getSubnetId() throws AttributeNotSetException;
  void setSubnetId(String subnetId);
  boolean hasSubnetId();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
