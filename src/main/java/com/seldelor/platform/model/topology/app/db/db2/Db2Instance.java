/*
 * Models a DB2 instance that sits between a Db2System above and its Db2Database children below.
 * getParent returns the system, whose getInstances lists this instance, and each database's
 * getParent returns this instance. It inherits descriptive and connection attributes from
 * Db2Server, while its tags name DatabaseServer as the persistence base.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 */
public interface Db2Instance extends Db2Server {

  Db2Alias[] getAliases() throws AttributeNotSetException;
  void setAliases(Db2Alias[] aliases);
  boolean hasAliases();

  /**
   * The bit size is kept as a String here.
   */
  String getBitSize() throws AttributeNotSetException;
  void setBitSize(String bitSize);
  boolean hasBitSize();

  Db2Database[] getDatabases() throws AttributeNotSetException;
  void setDatabases(Db2Database[] databases);
  boolean hasDatabases();

  /**
   * The DBM configuration and the profile registry use the same element type but are kept as
   * separate arrays.
   */
  Db2InstanceConfigValue[] getDBMConfigValues() throws AttributeNotSetException;
  void setDBMConfigValues(Db2InstanceConfigValue[] dbmConfigValues);
  boolean hasDBMConfigValues();

  Db2System getParent() throws AttributeNotSetException;
  void setParent(Db2System parent);
  boolean hasParent();

  Db2InstanceConfigValue[] getProfileRegistry() throws AttributeNotSetException;
  void setProfileRegistry(Db2InstanceConfigValue[] profileRegistry);
  boolean hasProfileRegistry();

  Db2ServerProcess[] getServerProcesses() throws AttributeNotSetException;
  void setServerProcesses(Db2ServerProcess[] serverProcesses);
  boolean hasServerProcesses();
}
