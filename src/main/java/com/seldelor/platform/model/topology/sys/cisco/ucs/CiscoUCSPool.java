/*
 * Describes a pool as a homogeneous collection, although its Javadoc names SGroup as the collation
 * base. It exposes identity strings, size and usage counts, and int status codes through has/get
 * pairs. Collation key 0 lists seven names, and three of them, name, active and openId, have no
 * getter declared in this interface.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="distinguishedName,machineName,originNode,domainName,name,active,openId"
 */
public interface CiscoUCSPool extends HomogeneousCollection {

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  boolean hasMachineName();

  /**
   * Assigned count, pool size and percentage utilization are separate attributes. Nothing here
   * derives one from the others, so 5 assigned in a pool of 20 yields 25 only if that value was
   * set.
   */
  int getNumberOfAssigned() throws AttributeNotSetException;
  boolean hasNumberOfAssigned();

  int getOperability() throws AttributeNotSetException;
  boolean hasOperability();

  int getOperationalState() throws AttributeNotSetException;
  boolean hasOperationalState();

  String getOriginNode() throws AttributeNotSetException;
  boolean hasOriginNode();

  int getPercentageUtilization() throws AttributeNotSetException;
  boolean hasPercentageUtilization();

  int getPerformance() throws AttributeNotSetException;
  boolean hasPerformance();

  int getPoolSize() throws AttributeNotSetException;
  boolean hasPoolSize();

  int getPower() throws AttributeNotSetException;
  boolean hasPower();

  int getPresence() throws AttributeNotSetException;
  boolean hasPresence();

  int getThermal() throws AttributeNotSetException;
  boolean hasThermal();

  /**
   * The UUID prefix is a String attribute, like the one on CiscoUCSInterfaceCard.
   */
  String getUUIDPrefix() throws AttributeNotSetException;
  boolean hasUUIDPrefix();

  int getVoltage() throws AttributeNotSetException;
  boolean hasVoltage();
}
