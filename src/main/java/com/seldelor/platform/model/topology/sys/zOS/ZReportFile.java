/*
 * Describes a persisted report file, a kind of ConfigFile, by five links to other model objects:
 * an address space, an app server, a computer system, a DB2 data sharing group and an operating
 * system. Each link has its own getter, setter and has-check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.ConfigFile
 */
public interface ZReportFile extends ConfigFile {

  /**
   * Each getter here throws AttributeNotSetException while its link is unset, so call the matching
   * has method first.
   */
  AddressSpace getAddressSpace() throws AttributeNotSetException;
  void setAddressSpace(AddressSpace addressSpace);
  boolean hasAddressSpace();

  AppServer getAppServer() throws AttributeNotSetException;
  void setAppServer(AppServer appServer);
  boolean hasAppServer();

  ComputerSystem getComputerSystem() throws AttributeNotSetException;
  void setComputerSystem(ComputerSystem computerSystem);
  boolean hasComputerSystem();

  DB2DataSharingGroup getDb2DataSharingGroup() throws AttributeNotSetException;
  void setDb2DataSharingGroup(DB2DataSharingGroup db2DataSharingGroup);
  boolean hasDb2DataSharingGroup();

  OperatingSystem getOperatingSystem() throws AttributeNotSetException;
  void setOperatingSystem(OperatingSystem operatingSystem);
  boolean hasOperatingSystem();
}
