package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;

public interface SPhysicalFile extends WebLogicConnectorModule {

  String getAbsolutePath() throws AttributeNotSetException;
  void setAbsolutePath(String absolutePath);
  boolean hasAbsolutePath();

  String getChecksum() throws AttributeNotSetException;
  void setChecksum(String checksum);
  boolean hasChecksum();

  SComputerSystem getConfiguredComputerSystem() throws AttributeNotSetException;
  void setConfiguredComputerSystem(SComputerSystem configuredComputerSystem);
  boolean hasConfiguredComputerSystem();

  SSoftwareServer getConfiguredSoftwareServer() throws AttributeNotSetException;
  void setConfiguredSoftwareServer(SSoftwareServer configuredSoftwareServer);
  boolean hasConfiguredSoftwareServer();

  String getPermissions() throws AttributeNotSetException;
  void setPermissions(String permissions);
  boolean hasPermissions();

  long getSize() throws AttributeNotSetException;
  void setSize(long size);
  boolean hasSize();
}
