/*
 * Models a cluster node as an SFunction under an HACMPCluster, hosted on one ComputerSystem. It
 * links to its cluster manager, IP addresses, heartbeat elements, storage volumes, roles and site.
 * Per-node slices of cluster-wide objects hang here: the HACMPLocalAppResource and
 * HACMPLocalResourceGroup arrays hold the same types that HACMPAppResource and HACMPResourceGroup
 * list. It declares three keys: system, name, or scopedId with provider.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.simple.SFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="system" 1="name" 2="scopedId,provider"
 */
public interface HACMPNode extends SFunction {

  HACMPClusterManager getClusterManager() throws AttributeNotSetException;
  void setClusterManager(HACMPClusterManager clusterManager);
  boolean hasClusterManager();

  /**
   * isPlaceholder and state are primitives, so only their has methods separate unset from false or
   * zero.
   */
  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  HACMPLocalAppResource[] getLocalAppResources() throws AttributeNotSetException;
  void setLocalAppResources(HACMPLocalAppResource[] localAppResources);
  boolean hasLocalAppResources();

  HACMPLocalResourceGroup[] getLocalResourceGroups() throws AttributeNotSetException;
  void setLocalResourceGroups(HACMPLocalResourceGroup[] localResourceGroups);
  boolean hasLocalResourceGroups();

  IpAddress[] getNetworkAddresses() throws AttributeNotSetException;
  void setNetworkAddresses(IpAddress[] networkAddresses);
  boolean hasNetworkAddresses();

  HACMPClusterHeartbeatNetworkElement[] getNetworkElements() throws AttributeNotSetException;
  void setNetworkElements(HACMPClusterHeartbeatNetworkElement[] networkElements);
  boolean hasNetworkElements();

  HACMPCluster getParent() throws AttributeNotSetException;
  void setParent(HACMPCluster parent);
  boolean hasParent();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();

  SiteInfo getSiteInfo() throws AttributeNotSetException;
  void setSiteInfo(SiteInfo siteInfo);
  boolean hasSiteInfo();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  /**
   * storageVolumes uses the same StorageVolume type a heartbeat element can carry, so a node's
   * volumes and a heartbeat element may refer to one object.
   */
  StorageVolume[] getStorageVolumes() throws AttributeNotSetException;
  void setStorageVolumes(StorageVolume[] storageVolumes);
  boolean hasStorageVolumes();

  ComputerSystem getSystem() throws AttributeNotSetException;
  void setSystem(ComputerSystem system);
  boolean hasSystem();
}
