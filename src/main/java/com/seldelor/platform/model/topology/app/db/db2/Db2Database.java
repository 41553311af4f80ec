/*
 * Describes a DB2 database as one node in a DB2 topology tree. It points up to its owning
 * Db2Instance and down to buffer pools, schemas, table spaces and configuration values, and the
 * schema, table space and config value types point back through getParent. Each attribute is a
 * get, set and has triple, and each getter declares AttributeNotSetException, so a reader can ask
 * has first. The Javadoc tags mark it for persistence and list key attribute sets: name,
 * managedSystemName, and name together with subsystem.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name" 1="managedSystemName" 2="name,subsystem"
 */
public interface Db2Database extends Database {

  String getAlias() throws AttributeNotSetException;
  void setAlias(String alias);
  boolean hasAlias();

  Db2BufferPool[] getBufferPools() throws AttributeNotSetException;
  void setBufferPools(Db2BufferPool[] bufferPools);
  boolean hasBufferPools();

  Db2DatabaseConfigValue[] getConfigValues() throws AttributeNotSetException;
  void setConfigValues(Db2DatabaseConfigValue[] configValues);
  boolean hasConfigValues();

  /**
   * The data sharing group and the subsystem tie the database to z/OS DB2 objects, and the
   * subsystem also forms part of the third key set.
   */
  DB2DataSharingGroup getDataSharingGroup() throws AttributeNotSetException;
  void setDataSharingGroup(DB2DataSharingGroup dataSharingGroup);
  boolean hasDataSharingGroup();

  Db2Instance getParent() throws AttributeNotSetException;
  void setParent(Db2Instance parent);
  boolean hasParent();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  Db2Schema[] getSchemas() throws AttributeNotSetException;
  void setSchemas(Db2Schema[] schemas);
  boolean hasSchemas();

  /**
   * Schemas are also offered as a raw LogicalContent form, alongside the typed Db2Schema array
   * from getSchemas.
   */
  LogicalContent getSchemasRawData() throws AttributeNotSetException;
  void setSchemasRawData(LogicalContent schemasRawData);
  boolean hasSchemasRawData();

  DB2Subsystem getSubsystem() throws AttributeNotSetException;
  void setSubsystem(DB2Subsystem subsystem);
  boolean hasSubsystem();

  Db2TableSpace[] getTableSpaces() throws AttributeNotSetException;
  void setTableSpaces(Db2TableSpace[] tableSpaces);
  boolean hasTableSpaces();
}
