/*
 * Central IDS node: a DatabaseServer listing its aliases, configuration values, databases, server
 * processes, segments, spaces and startup environment variables. It also holds the OnConfig and
 * SQLHostFile strings and a connect option. IDSSystem lists instances, and
 * IDSServerProcess.getInstance points back to one.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

public interface IDSInstance extends DatabaseServer {

  IDSAlias[] getAliases() throws AttributeNotSetException;
  boolean hasAliases();

  /**
   * Here the bit size is an int, while the protocol is a boxed Integer.
   */
  int getBitSize() throws AttributeNotSetException;
  boolean hasBitSize();

  IDSConfigValue[] getConfigValues() throws AttributeNotSetException;
  boolean hasConfigValues();

  String getConnectOption() throws AttributeNotSetException;
  boolean hasConnectOption();

  IDSDatabase[] getDatabases() throws AttributeNotSetException;
  boolean hasDatabases();

  String getOnConfig() throws AttributeNotSetException;
  boolean hasOnConfig();

  IDSServerProcess[] getProcesses() throws AttributeNotSetException;
  boolean hasProcesses();

  Integer getProtocol() throws AttributeNotSetException;
  boolean hasProtocol();

  IDSSegment[] getSegments() throws AttributeNotSetException;
  boolean hasSegments();

  IDSSpace[] getSpaces() throws AttributeNotSetException;
  boolean hasSpaces();

  String getSQLHostFile() throws AttributeNotSetException;
  boolean hasSQLHostFile();

  IDSStartupEnvironmentVar[] getStartupEnvironmentVars() throws AttributeNotSetException;
  boolean hasStartupEnvironmentVars();
}
