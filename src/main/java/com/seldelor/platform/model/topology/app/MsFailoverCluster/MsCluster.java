/*
 * Models a failover cluster as an SLogicalGroup keyed by domain plus name, or by
 * managedSystemName. It links to member nodes, resource groups, resources, computer systems and IP
 * networks, and holds many cluster-wide tuning values as int, long and boolean attributes. Every
 * attribute has a getter declaring AttributeNotSetException, a setter and a has-method. For
 * primitives, where zero and false are valid values, the has-method is the only way to tell an
 * unset value from a set one.
 */
package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="domain,name" 1="managedSystemName"
 */
public interface MsCluster extends SLogicalGroup {

  /**
   * The cross-subnet and same-subnet delay and threshold values are four independent int
   * attributes. The interface fixes no unit for them and no relation between them.
   */
  int getCrossSubnetDelay() throws AttributeNotSetException;
  void setCrossSubnetDelay(int crossSubnetDelay);
  boolean hasCrossSubnetDelay();

  int getCrossSubnetThreshold() throws AttributeNotSetException;
  void setCrossSubnetThreshold(int crossSubnetThreshold);
  boolean hasCrossSubnetThreshold();

  int getDefaultNetworkRole() throws AttributeNotSetException;
  void setDefaultNetworkRole(int defaultNetworkRole);
  boolean hasDefaultNetworkRole();

  /**
   * false is a valid setting here, so test hasDisableGroupPreferredOwnerRandomization rather than
   * reading false as unset.
   */
  boolean getDisableGroupPreferredOwnerRandomization() throws AttributeNotSetException;
  void setDisableGroupPreferredOwnerRandomization(boolean disableGroupPreferredOwnerRandomization);
  boolean hasDisableGroupPreferredOwnerRandomization();

  /**
   * domain combines with name in collation key 0, so identifying a cluster that way needs both to
   * be set.
   */
  String getDomain() throws AttributeNotSetException;
  void setDomain(String domain);
  boolean hasDomain();

  boolean getEnableEventLogReplication() throws AttributeNotSetException;
  void setEnableEventLogReplication(boolean enableEventLogReplication);
  boolean hasEnableEventLogReplication();

  int getHangRecoveryAction() throws AttributeNotSetException;
  void setHangRecoveryAction(int hangRecoveryAction);
  boolean hasHangRecoveryAction();

  int getHangTimeout() throws AttributeNotSetException;
  void setHangTimeout(int hangTimeout);
  boolean hasHangTimeout();

  /**
   * internalNetwork (one IpNetwork) and internalNetworks (an array) are separate attributes, each
   * with its own has-method. Nothing here keeps the single value inside the array.
   */
  IpNetwork getInternalNetwork() throws AttributeNotSetException;
  void setInternalNetwork(IpNetwork internalNetwork);
  boolean hasInternalNetwork();

  IpNetwork[] getInternalNetworks() throws AttributeNotSetException;
  void setInternalNetworks(IpNetwork[] internalNetworks);
  boolean hasInternalNetworks();

  int getLogLevel() throws AttributeNotSetException;
  void setLogLevel(int logLevel);
  boolean hasLogLevel();

  int getLogSize() throws AttributeNotSetException;
  void setLogSize(int logSize);
  boolean hasLogSize();

  String getMaintenanceFile() throws AttributeNotSetException;
  void setMaintenanceFile(String maintenanceFile);
  boolean hasMaintenanceFile();

  /**
   * maxNumberOfNodes is only a stored value; the interface does not check it against the length of
   * the nodes array.
   */
  int getMaxNumberOfNodes() throws AttributeNotSetException;
  void setMaxNumberOfNodes(int maxNumberOfNodes);
  boolean hasMaxNumberOfNodes();

  /**
   * maxQuorumArbitrationTime is an int while minQuorumArbitrationTime is a long, so comparing them
   * widens the int. No ordering between them is declared.
   */
  int getMaxQuorumArbitrationTime() throws AttributeNotSetException;
  void setMaxQuorumArbitrationTime(int maxQuorumArbitrationTime);
  boolean hasMaxQuorumArbitrationTime();

  long getMinQuorumArbitrationTime() throws AttributeNotSetException;
  void setMinQuorumArbitrationTime(long minQuorumArbitrationTime);
  boolean hasMinQuorumArbitrationTime();

  /**
   * nodes, resourceGroups and resources are array attributes. MsClusterNode,
   * MsClusterResourceGroup and MsClusterResource each also hold a parent pointing back here, and
   * nothing in these interfaces keeps the two directions in step.
   */
  MsClusterNode[] getNodes() throws AttributeNotSetException;
  void setNodes(MsClusterNode[] nodes);
  boolean hasNodes();

  boolean getPlumbAllCrossSubnetRoutes() throws AttributeNotSetException;
  void setPlumbAllCrossSubnetRoutes(boolean plumbAllCrossSubnetRoutes);
  boolean hasPlumbAllCrossSubnetRoutes();

  /**
   * publicNetworks lists IpNetworks separately from the internal ones, with its own has-method.
   */
  IpNetwork[] getPublicNetworks() throws AttributeNotSetException;
  void setPublicNetworks(IpNetwork[] publicNetworks);
  boolean hasPublicNetworks();

  int getQuorumLogFileSize() throws AttributeNotSetException;
  void setQuorumLogFileSize(int quorumLogFileSize);
  boolean hasQuorumLogFileSize();

  /**
   * quorumPath and maintenanceFile are plain Strings; no path type or check is declared for them.
   */
  String getQuorumPath() throws AttributeNotSetException;
  void setQuorumPath(String quorumPath);
  boolean hasQuorumPath();

  /**
   * quorumType, like the other int settings here, is a code whose values this interface does not
   * define.
   */
  int getQuorumType() throws AttributeNotSetException;
  void setQuorumType(int quorumType);
  boolean hasQuorumType();

  /**
   * The four regroup values are independent ints; no unit or order between them is enforced here.
   */
  int getRegroupOpeningTimeout() throws AttributeNotSetException;
  void setRegroupOpeningTimeout(int regroupOpeningTimeout);
  boolean hasRegroupOpeningTimeout();

  int getRegroupPruningTimeout() throws AttributeNotSetException;
  void setRegroupPruningTimeout(int regroupPruningTimeout);
  boolean hasRegroupPruningTimeout();

  int getRegroupStageTimeout() throws AttributeNotSetException;
  void setRegroupStageTimeout(int regroupStageTimeout);
  boolean hasRegroupStageTimeout();

  int getRegroupTick() throws AttributeNotSetException;
  void setRegroupTick(int regroupTick);
  boolean hasRegroupTick();

  int getRequestReplyTimeout() throws AttributeNotSetException;
  void setRequestReplyTimeout(int requestReplyTimeout);
  boolean hasRequestReplyTimeout();

  int getResourceDllDeadlockPeriod() throws AttributeNotSetException;
  void setResourceDllDeadlockPeriod(int resourceDllDeadlockPeriod);
  boolean hasResourceDllDeadlockPeriod();

  MsClusterResourceGroup[] getResourceGroups() throws AttributeNotSetException;
  void setResourceGroups(MsClusterResourceGroup[] resourceGroups);
  boolean hasResourceGroups();

  MsClusterResource[] getResources() throws AttributeNotSetException;
  void setResources(MsClusterResource[] resources);
  boolean hasResources();

  int getSameSubnetDelay() throws AttributeNotSetException;
  void setSameSubnetDelay(int sameSubnetDelay);
  boolean hasSameSubnetDelay();

  int getSameSubnetThreshold() throws AttributeNotSetException;
  void setSameSubnetThreshold(int sameSubnetThreshold);
  boolean hasSameSubnetThreshold();

  /**
   * securityLevel is an int code, so zero is a possible stored value and only hasSecurityLevel
   * tells it apart from unset.
   */
  int getSecurityLevel() throws AttributeNotSetException;
  void setSecurityLevel(int securityLevel);
  boolean hasSecurityLevel();

  /**
   * systems holds ComputerSystems directly, alongside the nodes array whose MsClusterNode entries
   * each carry their own system link.
   */
  ComputerSystem[] getSystems() throws AttributeNotSetException;
  void setSystems(ComputerSystem[] systems);
  boolean hasSystems();

  /**
   * The two witness settings are plain ints with no unit declared.
   */
  int getWitnessDatabaseWriteTimeout() throws AttributeNotSetException;
  void setWitnessDatabaseWriteTimeout(int witnessDatabaseWriteTimeout);
  boolean hasWitnessDatabaseWriteTimeout();

  int getWitnessRestartInterval() throws AttributeNotSetException;
  void setWitnessRestartInterval(int witnessRestartInterval);
  boolean hasWitnessRestartInterval();
}
