/*
 * Models a virtual IP as a ManagedSystemElement: its address and netmask, a separate mask, the
 * IpInterface it sits on, the owning VipFunction, and the VirtualService array it offers. With
 * VipFunction, VirtualService, RealServerGroup and RealServer it forms a chain of links from a
 * function through its virtual IPs and services down to the back-end servers.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * @collation.persist true
 * @collation.table VIP
 * @collation.key 0="vipAddress"
 */
public interface Vip extends ManagedSystemElement {

  IpAddress getIMask() throws AttributeNotSetException;
  void setIMask(IpAddress iMask);
  boolean hasIMask();

  IpInterface getIpInterface() throws AttributeNotSetException;
  void setIpInterface(IpInterface ipInterface);
  boolean hasIpInterface();

  /**
   * Back-link to the owner; the forward link is the array from VipFunction.getVips, which is set
   * separately.
   */
  VipFunction getParent() throws AttributeNotSetException;
  void setParent(VipFunction parent);
  boolean hasParent();

  IpAddress getVipAddress() throws AttributeNotSetException;
  void setVipAddress(IpAddress vipAddress);
  boolean hasVipAddress();

  IpAddress getVipNetmask() throws AttributeNotSetException;
  void setVipNetmask(IpAddress vipNetmask);
  boolean hasVipNetmask();

  VirtualService[] getVirtualServices() throws AttributeNotSetException;
  void setVirtualServices(VirtualService[] virtualServices);
  boolean hasVirtualServices();
}
