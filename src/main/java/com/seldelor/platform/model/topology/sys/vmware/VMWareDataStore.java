/*
 * Extends a storage volume with datastore details: an int access mode code, a URL, two
 * accessibility flags, the hosts that use it and the owning data center, which the collation key
 * tag combines with the name.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageVolume
 * @collation.key 0="dataCenter,name"
 */
public interface VMWareDataStore extends StorageVolume {

  int getAccessMode() throws AttributeNotSetException;
  void setAccessMode(int accessMode);
  boolean hasAccessMode();

  /**
   * DataCenter.getDataStores is the reverse side of this link, and nothing here keeps the two in
   * step.
   */
  DataCenter getDataCenter() throws AttributeNotSetException;
  void setDataCenter(DataCenter dataCenter);
  boolean hasDataCenter();

  String getDataStoreURL() throws AttributeNotSetException;
  void setDataStoreURL(String dataStoreURL);
  boolean hasDataStoreURL();

  /**
   * Hosts and resident systems are separate ComputerSystem arrays that are set independently.
   */
  ComputerSystem[] getHosts() throws AttributeNotSetException;
  void setHosts(ComputerSystem[] hosts);
  boolean hasHosts();

  boolean getIsAccessible() throws AttributeNotSetException;
  void setIsAccessible(boolean isAccessible);
  boolean hasIsAccessible();

  /**
   * This flag is kept apart from the host array, so nothing here ties it to the number of hosts
   * listed.
   */
  boolean getIsMultipleHostsAccess() throws AttributeNotSetException;
  void setIsMultipleHostsAccess(boolean isMultipleHostsAccess);
  boolean hasIsMultipleHostsAccess();

  ComputerSystem[] getResidentComputerSystem() throws AttributeNotSetException;
  void setResidentComputerSystem(ComputerSystem[] residentComputerSystem);
  boolean hasResidentComputerSystem();
}
