/*
 * Describes one resource managed by a failover cluster as an SLogicalGroup keyed by name or
 * managedSystemName. It ties the resource to its MsCluster, to the app servers, IP addresses and
 * storage volume it covers, and to other resources it depends on. It also records polling, restart
 * and timeout settings. Every attribute has a getter declaring AttributeNotSetException, a setter
 * and a has-method.
 */
package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface MsClusterResource extends SLogicalGroup {

  /**
   * appServers links the application servers this resource covers, held as one whole array.
   */
  AppServer[] getAppServers() throws AttributeNotSetException;
  void setAppServers(AppServer[] appServers);
  boolean hasAppServers();

  /**
   * The crypto and registry checkpoints are single Strings, not arrays, so any list inside them
   * follows whatever format the writer used.
   */
  String getCryptoCheckpoints() throws AttributeNotSetException;
  void setCryptoCheckpoints(String cryptoCheckpoints);
  boolean hasCryptoCheckpoints();

  /**
   * Time settings on this type are longs, unlike the int timeouts on MsCluster and
   * MsClusterResourceGroup. No unit is declared.
   */
  long getDeadlockTimeout() throws AttributeNotSetException;
  void setDeadlockTimeout(long deadlockTimeout);
  boolean hasDeadlockTimeout();

  String getDebugPrefix() throws AttributeNotSetException;
  void setDebugPrefix(String debugPrefix);
  boolean hasDebugPrefix();

  boolean getDeleteRequiresAllNodes() throws AttributeNotSetException;
  void setDeleteRequiresAllNodes(boolean deleteRequiresAllNodes);
  boolean hasDeleteRequiresAllNodes();

  /**
   * dependsOnResources points at other MsClusterResources. The interface declares no check against
   * cycles, so code that follows these links transitively has to track visited resources to be
   * sure it stops.
   */
  MsClusterResource[] getDependsOnResources() throws AttributeNotSetException;
  void setDependsOnResources(MsClusterResource[] dependsOnResources);
  boolean hasDependsOnResources();

  /**
   * getHasSeparateMonitor returns the stored flag, while hasHasSeparateMonitor reports whether
   * that flag was set at all. The doubled prefix comes from applying the has-method pattern to an
   * attribute named hasSeparateMonitor.
   */
  boolean getHasSeparateMonitor() throws AttributeNotSetException;
  void setHasSeparateMonitor(boolean hasSeparateMonitor);
  boolean hasHasSeparateMonitor();

  IpAddress[] getIpAddresses() throws AttributeNotSetException;
  void setIpAddresses(IpAddress[] ipAddresses);
  boolean hasIpAddresses();

  /**
   * isAlivePollInterval and looksAlivePollInterval are separate long intervals; no order between
   * them is declared.
   */
  long getIsAlivePollInterval() throws AttributeNotSetException;
  void setIsAlivePollInterval(long isAlivePollInterval);
  boolean hasIsAlivePollInterval();

  /**
   * The is-prefixed booleans follow the same pattern: getIsCoreResource returns the value and
   * hasIsCoreResource says whether it was set, so false alone does not mean unset.
   */
  boolean getIsCoreResource() throws AttributeNotSetException;
  void setIsCoreResource(boolean isCoreResource);
  boolean hasIsCoreResource();

  boolean getIsLocalQuorumCapable() throws AttributeNotSetException;
  void setIsLocalQuorumCapable(boolean isLocalQuorumCapable);
  boolean hasIsLocalQuorumCapable();

  boolean getIsPersistentState() throws AttributeNotSetException;
  void setIsPersistentState(boolean isPersistentState);
  boolean hasIsPersistentState();

  boolean getIsQuorumCapable() throws AttributeNotSetException;
  void setIsQuorumCapable(boolean isQuorumCapable);
  boolean hasIsQuorumCapable();

  long getLooksAlivePollInterval() throws AttributeNotSetException;
  void setLooksAlivePollInterval(long looksAlivePollInterval);
  boolean hasLooksAlivePollInterval();

  /**
   * parent links back to the MsCluster, whose resources array is kept separately.
   * MsClusterResourceGroup.resources is a third place where a resource can be listed.
   */
  MsCluster getParent() throws AttributeNotSetException;
  void setParent(MsCluster parent);
  boolean hasParent();

  long getPendingTimeout() throws AttributeNotSetException;
  void setPendingTimeout(long pendingTimeout);
  boolean hasPendingTimeout();

  String getRegistryCheckpoints() throws AttributeNotSetException;
  void setRegistryCheckpoints(String registryCheckpoints);
  boolean hasRegistryCheckpoints();

  /**
   * restartAction is an int code, while the restart delay, period and threshold are longs. None of
   * them has a range declared here.
   */
  int getRestartAction() throws AttributeNotSetException;
  void setRestartAction(int restartAction);
  boolean hasRestartAction();

  long getRestartDelay() throws AttributeNotSetException;
  void setRestartDelay(long restartDelay);
  boolean hasRestartDelay();

  long getRestartPeriod() throws AttributeNotSetException;
  void setRestartPeriod(long restartPeriod);
  boolean hasRestartPeriod();

  long getRestartThreshold() throws AttributeNotSetException;
  void setRestartThreshold(long restartThreshold);
  boolean hasRestartThreshold();

  long getRetryPeriodOnFailure() throws AttributeNotSetException;
  void setRetryPeriodOnFailure(long retryPeriodOnFailure);
  boolean hasRetryPeriodOnFailure();

  /**
   * type is a free String with no set of values declared.
   */
  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  /**
   * volumes holds a single StorageVolume, not an array, so this attribute records one volume per
   * resource.
   */
  StorageVolume getVolumes() throws AttributeNotSetException;
  void setVolumes(StorageVolume volumes);
  boolean hasVolumes();
}
