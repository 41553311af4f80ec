/*
 * Groups RealServer objects under an SLogicalGroup and records an int load-balancing algorithm
 * code and the owning VipFunction.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name"
 */
public interface RealServerGroup extends SLogicalGroup {

  int getLoadBalancingAlgorithm() throws AttributeNotSetException;
  void setLoadBalancingAlgorithm(int loadBalancingAlgorithm);
  boolean hasLoadBalancingAlgorithm();

  VipFunction getParent() throws AttributeNotSetException;
  void setParent(VipFunction parent);
  boolean hasParent();

  /**
   * The group holds its servers in this array, and each RealServer has its own parent link to a
   * VipFunction; the two sides are set separately.
   */
  RealServer[] getRealServers() throws AttributeNotSetException;
  void setRealServers(RealServer[] realServers);
  boolean hasRealServers();
}
