/*
 * Declares the central persisted Oracle database record. It hangs off an OracleInstance parent,
 * may also link to an OracleRAC cluster and an OracleASM, and holds arrays of its files, links,
 * init values, table spaces, schemas and instances. Child types such as OracleDataFile,
 * OracleSchema and OracleInitValue point back to it through their own getParent. Every attribute
 * is a get, set and has trio. The class comment builds keys from name with cluster, from
 * domainName with name, and from managedSystemName.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name,cluster" 1="domainName,name" 2="managedSystemName"
 */
public interface OracleDatabase extends Database {

  OracleASM getAsm() throws AttributeNotSetException;
  void setAsm(OracleASM asm);
  boolean hasAsm();

  /**
   * cluster feeds key 0 together with name.
   */
  OracleRAC getCluster() throws AttributeNotSetException;
  void setCluster(OracleRAC cluster);
  boolean hasCluster();

  OracleControlFile[] getControlFiles() throws AttributeNotSetException;
  void setControlFiles(OracleControlFile[] controlFiles);
  boolean hasControlFiles();

  OracleDataFile[] getDataFiles() throws AttributeNotSetException;
  void setDataFiles(OracleDataFile[] dataFiles);
  boolean hasDataFiles();

  OracleDBLink[] getDBLinks() throws AttributeNotSetException;
  void setDBLinks(OracleDBLink[] dbLinks);
  boolean hasDBLinks();

  String getDBName() throws AttributeNotSetException;
  void setDBName(String dbName);
  boolean hasDBName();

  String getDBVersion() throws AttributeNotSetException;
  void setDBVersion(String dbVersion);
  boolean hasDBVersion();

  /**
   * Disk groups are listed here and also on OracleASM; the two arrays are set independently.
   */
  OracleASMDiskGroup[] getDiskGroups() throws AttributeNotSetException;
  void setDiskGroups(OracleASMDiskGroup[] diskGroups);
  boolean hasDiskGroups();

  /**
   * domainName feeds key 1 together with name.
   */
  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  OracleInitValue[] getInitValues() throws AttributeNotSetException;
  void setInitValues(OracleInitValue[] initValues);
  boolean hasInitValues();

  /**
   * instances is an array while parent is a single OracleInstance, and both are set separately.
   */
  OracleInstance[] getInstances() throws AttributeNotSetException;
  void setInstances(OracleInstance[] instances);
  boolean hasInstances();

  OracleInstance getParent() throws AttributeNotSetException;
  void setParent(OracleInstance parent);
  boolean hasParent();

  OracleRedoLogFile[] getRedoLogFiles() throws AttributeNotSetException;
  void setRedoLogFiles(OracleRedoLogFile[] redoLogFiles);
  boolean hasRedoLogFiles();

  /**
   * schemaContent holds one OracleSchemaDetail and schemasRawData a general LogicalContent; they
   * are distinct attributes with their own has checks.
   */
  OracleSchemaDetail getSchemaContent() throws AttributeNotSetException;
  void setSchemaContent(OracleSchemaDetail schemaContent);
  boolean hasSchemaContent();

  OracleSchema[] getSchemas() throws AttributeNotSetException;
  void setSchemas(OracleSchema[] schemas);
  boolean hasSchemas();

  LogicalContent getSchemasRawData() throws AttributeNotSetException;
  void setSchemasRawData(LogicalContent schemasRawData);
  boolean hasSchemasRawData();

  OracleTableSpace[] getTableSpaces() throws AttributeNotSetException;
  void setTableSpaces(OracleTableSpace[] tableSpaces);
  boolean hasTableSpaces();
}
