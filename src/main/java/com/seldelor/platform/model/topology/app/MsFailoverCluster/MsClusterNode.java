/*
 * Represents one member node of a failover cluster as an SFunction. It links to its parent
 * MsCluster, to the ComputerSystem it runs on and to its roles, and it stores version bounds, load
 * info and state flags. Collation keys are name, managedSystemName, or provider with scopedId.
 * Every attribute has a getter declaring AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.simple.SFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName" 2="provider,scopedId"
 */
public interface MsClusterNode extends SFunction {

  boolean getEnableEventLogReplication() throws AttributeNotSetException;
  void setEnableEventLogReplication(boolean enableEventLogReplication);
  boolean hasEnableEventLogReplication();

  /**
   * initialLoadInfo and lastLoadInfo are free Strings; their content format is not defined here.
   */
  String getInitialLoadInfo() throws AttributeNotSetException;
  void setInitialLoadInfo(String initialLoadInfo);
  boolean hasInitialLoadInfo();

  /**
   * isActive and isPlaceholder are booleans where false is meaningful; hasIsActive and
   * hasIsPlaceholder tell whether a value was stored at all.
   */
  boolean getIsActive() throws AttributeNotSetException;
  void setIsActive(boolean isActive);
  boolean hasIsActive();

  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  String getLastLoadInfo() throws AttributeNotSetException;
  void setLastLoadInfo(String lastLoadInfo);
  boolean hasLastLoadInfo();

  /**
   * The highest and lowest versions are Strings, so comparing them is textual unless the caller
   * parses them.
   */
  String getNodeHighestVersion() throws AttributeNotSetException;
  void setNodeHighestVersion(String nodeHighestVersion);
  boolean hasNodeHighestVersion();

  String getNodeLowestVersion() throws AttributeNotSetException;
  void setNodeLowestVersion(String nodeLowestVersion);
  boolean hasNodeLowestVersion();

  /**
   * parent is the back-link for MsCluster.nodes, and neither side updates the other in this
   * contract.
   */
  MsCluster getParent() throws AttributeNotSetException;
  void setParent(MsCluster parent);
  boolean hasParent();

  /**
   * roles is an array of Role and is replaced as a whole by its setter.
   */
  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();

  ComputerSystem getSystem() throws AttributeNotSetException;
  void setSystem(ComputerSystem system);
  boolean hasSystem();
}
