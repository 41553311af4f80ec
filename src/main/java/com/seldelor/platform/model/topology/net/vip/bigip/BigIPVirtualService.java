/*
 * A read-only extension of VirtualService with further settings: forwarding, proxy use, ARP, and
 * address and port translation flags, a connection limit, a rule string, a pool name and a
 * last-hop pool.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.VirtualService;

public interface BigIPVirtualService extends VirtualService {

  /**
   * This and the other enable flags are ints, not booleans, so callers compare against whatever
   * codes the data holds.
   */
  int getForwardingEnabled() throws AttributeNotSetException;
  boolean hasForwardingEnabled();

  /**
   * The last-hop pool is a BigIPRealServerGroup reference, whereas getPoolName gives a pool only
   * by name.
   */
  BigIPRealServerGroup getLastHopPool() throws AttributeNotSetException;
  boolean hasLastHopPool();

  int getMayUseProxy() throws AttributeNotSetException;
  boolean hasMayUseProxy();

  String getPoolName() throws AttributeNotSetException;
  boolean hasPoolName();

  String getRule() throws AttributeNotSetException;
  boolean hasRule();

  int getVirtualServiceARPEnabled() throws AttributeNotSetException;
  boolean hasVirtualServiceARPEnabled();

  int getVirtualServiceMaxConn() throws AttributeNotSetException;
  boolean hasVirtualServiceMaxConn();

  int getVirtualServiceTransalateAddressEnabled() throws AttributeNotSetException;
  boolean hasVirtualServiceTransalateAddressEnabled();

  int getVirtualServiceTransalatePortEnabled() throws AttributeNotSetException;
  boolean hasVirtualServiceTransalatePortEnabled();
}
