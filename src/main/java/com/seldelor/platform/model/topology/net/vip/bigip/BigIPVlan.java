/*
 * A Vlan with three read-only boolean flags, for proxy ARP, port lockdown and SNAT automap, each
 * with its own has test.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Vlan;

public interface BigIPVlan extends Vlan {

  boolean getAllowProxyARP() throws AttributeNotSetException;
  boolean hasAllowProxyARP();

  boolean getPortLockDown() throws AttributeNotSetException;
  boolean hasPortLockDown();

  boolean getSnatAutomapEnabled() throws AttributeNotSetException;
  boolean hasSnatAutomapEnabled();
}
