/*
 * Models a data center as a logical group that holds clusters, datastores, systems, vApps and
 * virtual switches under a VirtualCenter parent. Its collation key tag pairs the parent with a
 * name.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="parent,name"
 */
public interface DataCenter extends SLogicalGroup {

  /**
   * The reverse links are VMWareCluster.getParent, VMWareDataStore.getDataCenter and
   * VApp.getDataCenter, and nothing here keeps them in step with these lists.
   */
  VMWareCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(VMWareCluster[] clusters);
  boolean hasClusters();

  VMWareDataStore[] getDataStores() throws AttributeNotSetException;
  void setDataStores(VMWareDataStore[] dataStores);
  boolean hasDataStores();

  VirtualCenter getParent() throws AttributeNotSetException;
  void setParent(VirtualCenter parent);
  boolean hasParent();

  /**
   * Typed as the general ComputerSystem, so any system kind can be listed.
   */
  ComputerSystem[] getSystems() throws AttributeNotSetException;
  void setSystems(ComputerSystem[] systems);
  boolean hasSystems();

  VApp[] getVApps() throws AttributeNotSetException;
  void setVApps(VApp[] vApps);
  boolean hasVApps();

  VMWareVirtualSwitch[] getVirtualSwitches() throws AttributeNotSetException;
  void setVirtualSwitches(VMWareVirtualSwitch[] virtualSwitches);
  boolean hasVirtualSwitches();
}
