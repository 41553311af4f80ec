/*
 * Describes a port as a physical connector, persisted with PhysicalConnector as its collation
 * base. It exposes identity strings and int network, transport and status codes through has/get
 * pairs, each getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector
 * @collation.key 0="distinguishedName,-domainName,originNode,-machineName"
 */
public interface CiscoUCSPort extends PhysicalConnector {

  /**
   * Collation key 0 lists distinguishedName, domainName, originNode and machineName; domainName
   * and machineName carry a leading minus sign in that key.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  boolean hasMachineName();

  /**
   * Network type and transport type are int codes with no values defined here.
   */
  int getNetworkType() throws AttributeNotSetException;
  boolean hasNetworkType();

  int getOperability() throws AttributeNotSetException;
  boolean hasOperability();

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

  int getThermal() throws AttributeNotSetException;
  boolean hasThermal();

  int getTransportType() throws AttributeNotSetException;
  boolean hasTransportType();

  int getVoltage() throws AttributeNotSetException;
  boolean hasVoltage();
}
