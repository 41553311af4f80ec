/*
 * Describes a service profile as a managed element, persisted with collation key 0 made of
 * distinguishedName and originNode. It exposes assignment and association states, identity
 * strings, a profile type and int status codes through has/get pairs.
 */
package com.seldelor.platform.model.topology.sys.cisco.ucs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="distinguishedName,originNode"
 */
public interface CiscoUCSServiceProfile extends ManagedElement {

  /**
   * Assigned state and association state are separate int codes; one being set says nothing about
   * the other.
   */
  int getAssignedState() throws AttributeNotSetException;
  boolean hasAssignedState();

  int getAssocState() throws AttributeNotSetException;
  boolean hasAssocState();

  /**
   * Distinguished name and origin node are the two names in collation key 0, so only this pair
   * appears in that key.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  boolean hasMachineName();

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

  /**
   * The profile type is a String, not an int code like the state attributes.
   */
  String getProfileType() throws AttributeNotSetException;
  boolean hasProfileType();

  int getThermal() throws AttributeNotSetException;
  boolean hasThermal();

  int getVoltage() throws AttributeNotSetException;
  boolean hasVoltage();
}
