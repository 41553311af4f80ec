/*
 * Records a persisted DNS lookup by a name, an ip and an originating ip, both ips as IpAddress
 * objects. Key 0 in the doc tags combines name and originatingIp, so the two identify a lookup
 * together.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.key 0="name,originatingIp"
 */
public interface DNSLookup extends ManagedSystemElement {

  IpAddress getIp() throws AttributeNotSetException;
  void setIp(IpAddress ip);
  boolean hasIp();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  IpAddress getOriginatingIp() throws AttributeNotSetException;
  void setOriginatingIp(IpAddress originatingIp);
  boolean hasOriginatingIp();
}
