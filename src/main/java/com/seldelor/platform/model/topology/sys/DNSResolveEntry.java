/*
 * Describes one DNS server entry of an operating system, keyed on serverIp, which is stored as a
 * plain String rather than an IpAddress.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="serverIp"
 */
public interface DNSResolveEntry extends ManagedSystemElement {

  OperatingSystem getParent() throws AttributeNotSetException;
  void setParent(OperatingSystem parent);
  boolean hasParent();

  /**
   * searchOrder is a primitive int, so a missing value shows only through hasSearchOrder or the
   * declared exception.
   */
  int getSearchOrder() throws AttributeNotSetException;
  void setSearchOrder(int searchOrder);
  boolean hasSearchOrder();

  String getServerIp() throws AttributeNotSetException;
  void setServerIp(String serverIp);
  boolean hasServerIp();
}
