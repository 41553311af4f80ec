package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface DataCenter extends SLogicalGroup {

  ModelObject[] getClusters() throws AttributeNotSetException;
  void setClusters(ModelObject[] clusters);
  boolean hasClusters();

  ModelObject[] getDataStores() throws AttributeNotSetException;
  void setDataStores(ModelObject[] dataStores);
  boolean hasDataStores();

  VirtualCenter getParent() throws AttributeNotSetException;
  void setParent(VirtualCenter parent);
  boolean hasParent();

  ComputerSystem[] getSystems() throws AttributeNotSetException;
  void setSystems(ComputerSystem[] systems);
  boolean hasSystems();

  ModelObject[] getVApps() throws AttributeNotSetException;
  void setVApps(ModelObject[] vApps);
  boolean hasVApps();

  ModelObject[] getVirtualSwitches() throws AttributeNotSetException;
  void setVirtualSwitches(ModelObject[] virtualSwitches);
  boolean hasVirtualSwitches();
}
