/*
 * Describes a connection between two IP and port pairs, owned by a RuntimeProcess. The IPs are
 * plain strings rather than IpAddress objects. Key 0 uses all four values, and key 1 uses only
 * toPort and toIp.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.table LOGCCONN
 * @collation.key 0="fromPort,fromIp,toIp,toPort" 1="toPort,toIp"
 */
public interface LogicalConnection extends ManagedSystemElement {

  String getFromIp() throws AttributeNotSetException;
  void setFromIp(String fromIp);
  boolean hasFromIp();

  /**
   * Ports are plain ints, and this interface states no range for them.
   */
  int getFromPort() throws AttributeNotSetException;
  void setFromPort(int fromPort);
  boolean hasFromPort();

  RuntimeProcess getParent() throws AttributeNotSetException;
  void setParent(RuntimeProcess parent);
  boolean hasParent();

  String getToIp() throws AttributeNotSetException;
  void setToIp(String toIp);
  boolean hasToIp();

  int getToPort() throws AttributeNotSetException;
  void setToPort(int toPort);
  boolean hasToPort();
}
