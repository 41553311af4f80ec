/*
 * Describes a chassis as a Chassis, persisted with Chassis as its collation base. It adds identity
 * strings, four firmware version strings and many int status codes. Every attribute is read
 * through a getter that declares AttributeNotSetException, with a has method for checking
 * presence.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.Chassis
 * @collation.key 0="domainName,distinguishedName,originNode,machineName"
 */
public interface CiscoUCSChassis extends Chassis {

  int getActiveStatus() throws AttributeNotSetException;
  boolean hasActiveStatus();

  /**
   * Backup, running, startup and update versions are separate String attributes, each with its own
   * has method, so any of them can be present while the others are absent.
   */
  String getBackupVersion() throws AttributeNotSetException;
  boolean hasBackupVersion();

  int getConfigurationState() throws AttributeNotSetException;
  boolean hasConfigurationState();

  /**
   * Distinguished name, domain name, origin node and machine name are the four names in collation
   * key 0 in the Javadoc above.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  boolean hasMachineName();

  String getManagementControllerDN() throws AttributeNotSetException;
  boolean hasManagementControllerDN();

  /**
   * Operability through voltage are int status codes; this interface gives none of their values.
   */
  int getOperability() throws AttributeNotSetException;
  boolean hasOperability();

  int getOperationalPower() throws AttributeNotSetException;
  boolean hasOperationalPower();

  int getOperationalState() throws AttributeNotSetException;
  boolean hasOperationalState();

  String getOriginNode() throws AttributeNotSetException;
  boolean hasOriginNode();

  int getPerformance() throws AttributeNotSetException;
  boolean hasPerformance();

  int getPower() throws AttributeNotSetException;
  boolean hasPower();

  int getPresence() throws AttributeNotSetException;
  boolean hasPresence();

  String getRunningVersion() throws AttributeNotSetException;
  boolean hasRunningVersion();

  String getStartupVersion() throws AttributeNotSetException;
  boolean hasStartupVersion();

  int getThermal() throws AttributeNotSetException;
  boolean hasThermal();

  int getUpdateStatus() throws AttributeNotSetException;
  boolean hasUpdateStatus();

  String getUpdateVersion() throws AttributeNotSetException;
  boolean hasUpdateVersion();

  int getVoltage() throws AttributeNotSetException;
  boolean hasVoltage();
}
