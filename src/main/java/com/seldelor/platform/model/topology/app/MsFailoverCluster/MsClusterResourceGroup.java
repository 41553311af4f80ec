/*
 * Groups failover-cluster resources under an MsCluster as an SLogicalGroup keyed by name or
 * managedSystemName, with failback, failover and persistence settings. Every attribute has a
 * getter declaring AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface MsClusterResourceGroup extends SLogicalGroup {

  /**
   * antiAffinityClassNames is one String, so several class names have to be packed into it in
   * whatever form the writer used.
   */
  String getAntiAffinityClassNames() throws AttributeNotSetException;
  void setAntiAffinityClassNames(String antiAffinityClassNames);
  boolean hasAntiAffinityClassNames();

  int getAutoFailbackType() throws AttributeNotSetException;
  void setAutoFailbackType(int autoFailbackType);
  boolean hasAutoFailbackType();

  /**
   * failbackWindowEnd and failbackWindowStart are independent ints, and the interface declares no
   * range or ordering between them.
   */
  int getFailbackWindowEnd() throws AttributeNotSetException;
  void setFailbackWindowEnd(int failbackWindowEnd);
  boolean hasFailbackWindowEnd();

  int getFailbackWindowStart() throws AttributeNotSetException;
  void setFailbackWindowStart(int failbackWindowStart);
  boolean hasFailbackWindowStart();

  /**
   * failoverPeriod and failoverThreshold are ints with no units declared here.
   */
  int getFailoverPeriod() throws AttributeNotSetException;
  void setFailoverPeriod(int failoverPeriod);
  boolean hasFailoverPeriod();

  int getFailoverThreshold() throws AttributeNotSetException;
  void setFailoverThreshold(int failoverThreshold);
  boolean hasFailoverThreshold();

  /**
   * A stored false is a real value here, so hasIsPersistentState separates it from unset.
   */
  boolean getIsPersistentState() throws AttributeNotSetException;
  void setIsPersistentState(boolean isPersistentState);
  boolean hasIsPersistentState();

  MsCluster getParent() throws AttributeNotSetException;
  void setParent(MsCluster parent);
  boolean hasParent();

  /**
   * resources lists member MsClusterResources as a whole array, kept apart from
   * MsCluster.resources.
   */
  MsClusterResource[] getResources() throws AttributeNotSetException;
  void setResources(MsClusterResource[] resources);
  boolean hasResources();
}
