/*
 * Describes a persisted member system of a cluster, keyed by cluster and systemName, that links
 * the cluster to a ComputerSystem and to its VCSHADServer. It lists local service groups, each of
 * which also declares a getLocalSystem reference, and carries capacity, license type, limits,
 * location, owner and state.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="cluster,systemName"
 */
public interface VCSSystem extends SLogicalGroup {

  /**
   * Capacity is a long while systemState and licenseType are ints, so values do not move between
   * them without a range check.
   */
  long getCapacity() throws AttributeNotSetException;
  boolean hasCapacity();

  VCSCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  ComputerSystem getComputersystem() throws AttributeNotSetException;
  boolean hasComputersystem();

  int getLicenseType() throws AttributeNotSetException;
  boolean hasLicenseType();

  String getLimits() throws AttributeNotSetException;
  boolean hasLimits();

  VCSHADServer getServer() throws AttributeNotSetException;
  boolean hasServer();

  VCSLocalServiceGroup[] getServiceGroups() throws AttributeNotSetException;
  boolean hasServiceGroups();

  String getSystemInfo() throws AttributeNotSetException;
  boolean hasSystemInfo();

  String getSystemLocation() throws AttributeNotSetException;
  boolean hasSystemLocation();

  String getSystemName() throws AttributeNotSetException;
  boolean hasSystemName();

  String getSystemOwner() throws AttributeNotSetException;
  boolean hasSystemOwner();

  int getSystemState() throws AttributeNotSetException;
  boolean hasSystemState();
}
