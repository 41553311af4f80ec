/*
 * Extends a computer system cluster with three feature flags, a parent data center and root CPU
 * and memory resource pools. Its collation key tag lists only the name.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystemCluster
 * @collation.key 0="name"
 */
public interface VMWareCluster extends ComputerSystemCluster {

  /**
   * These flags are primitive booleans, so hasDPMEnabled and the matching has methods separate
   * unset from false.
   */
  boolean getDPMEnabled() throws AttributeNotSetException;
  void setDPMEnabled(boolean dpmEnabled);
  boolean hasDPMEnabled();

  boolean getDRSEnabled() throws AttributeNotSetException;
  void setDRSEnabled(boolean drsEnabled);
  boolean hasDRSEnabled();

  boolean getHAEnabled() throws AttributeNotSetException;
  void setHAEnabled(boolean haEnabled);
  boolean hasHAEnabled();

  /**
   * DataCenter.getClusters is the reverse side of this link, so set both when moving a cluster.
   */
  DataCenter getParent() throws AttributeNotSetException;
  void setParent(DataCenter parent);
  boolean hasParent();

  /**
   * Only the root pools are held here, one for CPU and one for memory.
   */
  CPUResourcePool getRootCPUResourcePool() throws AttributeNotSetException;
  void setRootCPUResourcePool(CPUResourcePool rootCPUResourcePool);
  boolean hasRootCPUResourcePool();

  MemoryResourcePool getRootMemoryResourcePool() throws AttributeNotSetException;
  void setRootMemoryResourcePool(MemoryResourcePool rootMemoryResourcePool);
  boolean hasRootMemoryResourcePool();
}
