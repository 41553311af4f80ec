/*
 * Models one back-end server behind a virtual IP as an SSoftwareServer: its mapped IP address and
 * mask, real port and port type, a load-balancing weight, and a link back to the owning
 * VipFunction. Each attribute has get, set and has methods, and each getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareServer
 * @collation.key 0="realPort,realPortType,mappedIpAddress"
 */
public interface RealServer extends SSoftwareServer {

  IpAddress getIMask() throws AttributeNotSetException;
  void setIMask(IpAddress iMask);
  boolean hasIMask();

  int getLoadBalancingWeight() throws AttributeNotSetException;
  void setLoadBalancingWeight(int loadBalancingWeight);
  boolean hasLoadBalancingWeight();

  IpAddress getMappedIpAddress() throws AttributeNotSetException;
  void setMappedIpAddress(IpAddress mappedIpAddress);
  boolean hasMappedIpAddress();

  VipFunction getParent() throws AttributeNotSetException;
  void setParent(VipFunction parent);
  boolean hasParent();

  /**
   * The port is an int while its type is a string, unlike VirtualService, where the port type is
   * an int.
   */
  int getRealPort() throws AttributeNotSetException;
  void setRealPort(int realPort);
  boolean hasRealPort();

  String getRealPortType() throws AttributeNotSetException;
  void setRealPortType(String realPortType);
  boolean hasRealPortType();
}
