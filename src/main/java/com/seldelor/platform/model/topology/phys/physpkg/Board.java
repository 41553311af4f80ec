/*
 * A board is a Card that also carries identity, status and firmware version fields and lists the
 * CPUs, disk drives and memory on it. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method. Its key uses the same four identity
 * attributes as Chip's key, but in another order and with a leading minus on machineName and
 * domainName, which are part of the key text.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.Card
 * @collation.key 0="originNode,-machineName,-domainName,distinguishedName"
 */
public interface Board extends Card {

  int getActiveStatus() throws AttributeNotSetException;
  void setActiveStatus(int activeStatus);
  boolean hasActiveStatus();

  String getAttachementPointType() throws AttributeNotSetException;
  void setAttachementPointType(String attachementPointType);
  boolean hasAttachementPointType();

  String getBackupVersion() throws AttributeNotSetException;
  void setBackupVersion(String backupVersion);
  boolean hasBackupVersion();

  int getBoardType() throws AttributeNotSetException;
  void setBoardType(int boardType);
  boolean hasBoardType();

  /**
   * CPU, disk drive and memory lists are set as whole arrays. Adding one item means building a new
   * array that also includes the old items.
   */
  CPU[] getCpu() throws AttributeNotSetException;
  void setCpu(CPU[] cpu);
  boolean hasCpu();

  DiskDrive[] getDiskdrives() throws AttributeNotSetException;
  void setDiskdrives(DiskDrive[] diskdrives);
  boolean hasDiskdrives();

  /**
   * Distinguished name, domain name, machine name and origin node are the key attributes, so their
   * setters change the board's key values.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  void setDistinguishedName(String distinguishedName);
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  void setId(String id);
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  void setMachineName(String machineName);
  boolean hasMachineName();

  String getManagementControllerDN() throws AttributeNotSetException;
  void setManagementControllerDN(String managementControllerDN);
  boolean hasManagementControllerDN();

  Memory[] getMemory() throws AttributeNotSetException;
  void setMemory(Memory[] memory);
  boolean hasMemory();

  int getModuleSide() throws AttributeNotSetException;
  void setModuleSide(int moduleSide);
  boolean hasModuleSide();

  int getNumberofPorts() throws AttributeNotSetException;
  void setNumberofPorts(int numberofPorts);
  boolean hasNumberofPorts();

  int getOperability() throws AttributeNotSetException;
  void setOperability(int operability);
  boolean hasOperability();

  int getOperationalState() throws AttributeNotSetException;
  void setOperationalState(int operationalState);
  boolean hasOperationalState();

  String getOriginNode() throws AttributeNotSetException;
  void setOriginNode(String originNode);
  boolean hasOriginNode();

  /**
   * Performance, power, presence, thermal and voltage are primitive ints, as on Chip and Fan. An
   * unset one therefore shows only through its has method or the exception.
   */
  int getPerformance() throws AttributeNotSetException;
  void setPerformance(int performance);
  boolean hasPerformance();

  int getPower() throws AttributeNotSetException;
  void setPower(int power);
  boolean hasPower();

  int getPresence() throws AttributeNotSetException;
  void setPresence(int presence);
  boolean hasPresence();

  /**
   * Four version strings are stored separately (running, startup, backup and update), along with
   * an int update status.
   */
  String getRunningVersion() throws AttributeNotSetException;
  void setRunningVersion(String runningVersion);
  boolean hasRunningVersion();

  String getStartupVersion() throws AttributeNotSetException;
  void setStartupVersion(String startupVersion);
  boolean hasStartupVersion();

  int getThermal() throws AttributeNotSetException;
  void setThermal(int thermal);
  boolean hasThermal();

  int getUpdateStatus() throws AttributeNotSetException;
  void setUpdateStatus(int updateStatus);
  boolean hasUpdateStatus();

  String getUpdateVersion() throws AttributeNotSetException;
  void setUpdateVersion(String updateVersion);
  boolean hasUpdateVersion();

  int getVoltage() throws AttributeNotSetException;
  void setVoltage(int voltage);
  boolean hasVoltage();
}
