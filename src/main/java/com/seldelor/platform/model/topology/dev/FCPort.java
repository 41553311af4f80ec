/*
 * A Fibre Channel port element stored in the FCPRTDEV table, with a parent computer system,
 * addressing and location strings, a port number, type, speed and status, and NPIV port counts.
 * Ports refer to other ports through a single host port and two arrays, childPorts and fcport, so
 * FCPort objects can form a graph. It declares key 0 as deviceID, key 1 as permanentAddress and
 * key 2 as managedSystemName from ManagedElement.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.table FCPRTDEV
 * @collation.key 0="deviceID" 1="permanentAddress" 2="managedSystemName"
 */
public interface FCPort extends ManagedSystemElement {

  /**
   * availableNpivPorts and totalNpivPorts are stored as two independent ints, for example 3 and 8
   * for three free ports out of eight.
   */
  int getAvailableNpivPorts() throws AttributeNotSetException;
  void setAvailableNpivPorts(int availableNpivPorts);
  boolean hasAvailableNpivPorts();

  FCPort[] getChildPorts() throws AttributeNotSetException;
  void setChildPorts(FCPort[] childPorts);
  boolean hasChildPorts();

  String getDeviceID() throws AttributeNotSetException;
  void setDeviceID(String deviceID);
  boolean hasDeviceID();

  FCPort[] getFcport() throws AttributeNotSetException;
  void setFcport(FCPort[] fcport);
  boolean hasFcport();

  /**
   * A single port reference, kept apart from the childPorts and fcport arrays, each with its own
   * setter.
   */
  FCPort getHostPort() throws AttributeNotSetException;
  void setHostPort(FCPort hostPort);
  boolean hasHostPort();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  String getPermanentAddress() throws AttributeNotSetException;
  void setPermanentAddress(String permanentAddress);
  boolean hasPermanentAddress();

  String getPhysicalLocationCode() throws AttributeNotSetException;
  void setPhysicalLocationCode(String physicalLocationCode);
  boolean hasPhysicalLocationCode();

  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  int getPortType() throws AttributeNotSetException;
  void setPortType(int portType);
  boolean hasPortType();

  String getSecondaryAddress() throws AttributeNotSetException;
  void setSecondaryAddress(String secondaryAddress);
  boolean hasSecondaryAddress();

  /**
   * Held as a long, so unlike the int attributes here it can exceed 2147483647.
   */
  long getSpeed() throws AttributeNotSetException;
  void setSpeed(long speed);
  boolean hasSpeed();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  int getTotalNpivPorts() throws AttributeNotSetException;
  void setTotalNpivPorts(int totalNpivPorts);
  boolean hasTotalNpivPorts();
}
