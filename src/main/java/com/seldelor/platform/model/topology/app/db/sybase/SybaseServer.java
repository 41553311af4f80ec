/*
 * Extends DatabaseServer with the Sybase object graph, holding each child collection as an array
 * on the server, such as databases, devices, logins, roles, processes and time ranges. Child types
 * such as SybaseRole and SybaseTimeRange point back here through getParent. The server array and
 * each child's parent link therefore describe the same edge from opposite ends, and both sides
 * need to be set. Every attribute follows the get, set and has pattern, and each getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 */
public interface SybaseServer extends DatabaseServer {

  /**
   * Each array setter replaces the whole collection, and no method here adds or removes one
   * element. To append, a caller reads the array, copies it into a longer one and sets that back.
   */
  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  void setBindAddresses(BindAddress[] bindAddresses);
  boolean hasBindAddresses();

  SybaseConfigValue[] getConfigValues() throws AttributeNotSetException;
  void setConfigValues(SybaseConfigValue[] configValues);
  boolean hasConfigValues();

  SybaseDatabase[] getDatabases() throws AttributeNotSetException;
  void setDatabases(SybaseDatabase[] databases);
  boolean hasDatabases();

  SybaseDevice[] getDevices() throws AttributeNotSetException;
  void setDevices(SybaseDevice[] devices);
  boolean hasDevices();

  SybaseEngineProcess[] getEngineProcesses() throws AttributeNotSetException;
  void setEngineProcesses(SybaseEngineProcess[] engineProcesses);
  boolean hasEngineProcesses();

  String getFullVersion() throws AttributeNotSetException;
  void setFullVersion(String fullVersion);
  boolean hasFullVersion();

  SybaseLogin[] getLogins() throws AttributeNotSetException;
  void setLogins(SybaseLogin[] logins);
  boolean hasLogins();

  SybaseRemoteServer[] getRemoteServers() throws AttributeNotSetException;
  void setRemoteServers(SybaseRemoteServer[] remoteServers);
  boolean hasRemoteServers();

  SybaseResourceLimitation[] getResourceLimitations() throws AttributeNotSetException;
  void setResourceLimitations(SybaseResourceLimitation[] resourceLimitations);
  boolean hasResourceLimitations();

  SybaseServerProcess[] getServerProcesses() throws AttributeNotSetException;
  void setServerProcesses(SybaseServerProcess[] serverProcesses);
  boolean hasServerProcesses();

  SybaseRole[] getSybaseRoles() throws AttributeNotSetException;
  void setSybaseRoles(SybaseRole[] sybaseRoles);
  boolean hasSybaseRoles();

  SybaseTimeRange[] getTimeRanges() throws AttributeNotSetException;
  void setTimeRanges(SybaseTimeRange[] timeRanges);
  boolean hasTimeRanges();
}
