package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpNetworkScope extends ScopeElement {

  String getIpAddress() throws AttributeNotSetException;
  void setIpAddress(String ipAddress);
  boolean hasIpAddress();

  String getSubnetMask() throws AttributeNotSetException;
  void setSubnetMask(String subnetMask);
  boolean hasSubnetMask();
}
