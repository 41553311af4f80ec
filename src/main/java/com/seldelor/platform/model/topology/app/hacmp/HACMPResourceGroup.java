/*
 * Represents a resource group under an HACMPCluster as a ServiceGroup keyed by name. It gathers
 * application resources, service IP labels, file systems and storage volumes, plus a nodes array
 * and a primary node. Per-node state lives in HACMPLocalResourceGroup children, which report
 * localState beside this group's globalState.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceGroup
 * @collation.key 0="name"
 */
public interface HACMPResourceGroup extends ServiceGroup {

  HACMPAppResource[] getAppResources() throws AttributeNotSetException;
  void setAppResources(HACMPAppResource[] appResources);
  boolean hasAppResources();

  /**
   * Startup, fallover, fallback and site policies are separate int codes with no values defined
   * here, so each needs its has method to tell unset from zero.
   */
  int getFallbackPolicy() throws AttributeNotSetException;
  void setFallbackPolicy(int fallbackPolicy);
  boolean hasFallbackPolicy();

  int getFalloverPolicy() throws AttributeNotSetException;
  void setFalloverPolicy(int falloverPolicy);
  boolean hasFalloverPolicy();

  FileSystem[] getFileSystems() throws AttributeNotSetException;
  void setFileSystems(FileSystem[] fileSystems);
  boolean hasFileSystems();

  int getGlobalState() throws AttributeNotSetException;
  void setGlobalState(int globalState);
  boolean hasGlobalState();

  HACMPLocalResourceGroup[] getLocalResourceGroups() throws AttributeNotSetException;
  void setLocalResourceGroups(HACMPLocalResourceGroup[] localResourceGroups);
  boolean hasLocalResourceGroups();

  HACMPNode[] getNodes() throws AttributeNotSetException;
  void setNodes(HACMPNode[] nodes);
  boolean hasNodes();

  HACMPCluster getParent() throws AttributeNotSetException;
  void setParent(HACMPCluster parent);
  boolean hasParent();

  /**
   * primaryNode is a single HACMPNode held apart from the nodes array, and nothing in this type
   * requires it to be one of the listed nodes.
   */
  HACMPNode getPrimaryNode() throws AttributeNotSetException;
  void setPrimaryNode(HACMPNode primaryNode);
  boolean hasPrimaryNode();

  ServiceIPLabel[] getServiceIpLabels() throws AttributeNotSetException;
  void setServiceIpLabels(ServiceIPLabel[] serviceIpLabels);
  boolean hasServiceIpLabels();

  int getSitePolicy() throws AttributeNotSetException;
  void setSitePolicy(int sitePolicy);
  boolean hasSitePolicy();

  int getStartupPolicy() throws AttributeNotSetException;
  void setStartupPolicy(int startupPolicy);
  boolean hasStartupPolicy();

  StorageVolume[] getStorageVolumes() throws AttributeNotSetException;
  void setStorageVolumes(StorageVolume[] storageVolumes);
  boolean hasStorageVolumes();
}
