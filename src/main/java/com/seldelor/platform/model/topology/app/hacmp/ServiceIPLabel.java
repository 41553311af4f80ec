/*
 * Binds a name to an IpAddress for an HACMPResourceGroup, which lists these labels in
 * serviceIpLabels. The key is the IpAddress rather than the name, so two labels with different
 * names but one address share a key.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * @collation.persist true
 * @collation.key 0="ipAddress"
 */
public interface ServiceIPLabel extends ManagedSystemElement {

  IpAddress getIpAddress() throws AttributeNotSetException;
  void setIpAddress(IpAddress ipAddress);
  boolean hasIpAddress();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  HACMPResourceGroup getParent() throws AttributeNotSetException;
  void setParent(HACMPResourceGroup parent);
  boolean hasParent();
}
