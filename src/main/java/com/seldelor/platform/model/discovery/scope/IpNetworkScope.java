/*
 * ScopeElement describing a network as an address string plus a subnet mask string; both are plain
 * Strings, and no parsing or validation is declared here.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.scope.ScopeElement
 * @collation.key 0="ipAddress,keyGuid,subnetMask"
 */
public interface IpNetworkScope extends ScopeElement {

  String getIpAddress() throws AttributeNotSetException;
  void setIpAddress(String ipAddress);
  boolean hasIpAddress();

  String getSubnetMask() throws AttributeNotSetException;
  void setSubnetMask(String subnetMask);
  boolean hasSubnetMask();
}
