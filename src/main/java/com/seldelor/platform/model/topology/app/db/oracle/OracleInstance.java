/*
 * Declares a persisted running server that sits under an OracleServer parent and serves an
 * OracleDatabase, with a separate link for a RAC database. It groups background processes, server
 * processes, parameters, SGA values and statistics. OracleBackgroundProcess, OracleParameter and
 * OracleSGAValue point back here through getParent. Every attribute follows the get, set and has
 * pattern.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 */
public interface OracleInstance extends DatabaseServer {

  OracleBackgroundProcess[] getBackgroundProcesses() throws AttributeNotSetException;
  void setBackgroundProcesses(OracleBackgroundProcess[] backgroundProcesses);
  boolean hasBackgroundProcesses();

  OracleDatabase getDatabase() throws AttributeNotSetException;
  void setDatabase(OracleDatabase database);
  boolean hasDatabase();

  String getHostname() throws AttributeNotSetException;
  void setHostname(String hostname);
  boolean hasHostname();

  /**
   * The status is a plain int, so hasOracleInstanceStatus separates an unset status from a stored
   * number.
   */
  int getOracleInstanceStatus() throws AttributeNotSetException;
  void setOracleInstanceStatus(int oracleInstanceStatus);
  boolean hasOracleInstanceStatus();

  OracleParameter[] getParameters() throws AttributeNotSetException;
  void setParameters(OracleParameter[] parameters);
  boolean hasParameters();

  OracleServer getParent() throws AttributeNotSetException;
  void setParent(OracleServer parent);
  boolean hasParent();

  /**
   * port is an int here, unlike the String port on OracleDBLink.
   */
  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();

  /**
   * racDatabase is separate from database, so an instance can record one, both or neither.
   */
  OracleDatabase getRacDatabase() throws AttributeNotSetException;
  void setRacDatabase(OracleDatabase racDatabase);
  boolean hasRacDatabase();

  OracleServerProcess[] getServerProcesses() throws AttributeNotSetException;
  void setServerProcesses(OracleServerProcess[] serverProcesses);
  boolean hasServerProcesses();

  OracleSGAValue[] getSGAValues() throws AttributeNotSetException;
  void setSGAValues(OracleSGAValue[] sgaValues);
  boolean hasSGAValues();

  String getSID() throws AttributeNotSetException;
  void setSID(String sid);
  boolean hasSID();

  /**
   * Statistics are general LogicalContent entries rather than a dedicated Oracle type.
   */
  LogicalContent[] getStatistics() throws AttributeNotSetException;
  void setStatistics(LogicalContent[] statistics);
  boolean hasStatistics();
}
