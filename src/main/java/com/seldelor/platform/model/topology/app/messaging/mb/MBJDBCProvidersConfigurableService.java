/*
 * Models a database provider configuration on top of MBConfigurableService: server, port, database
 * name, type and version, environment parameters, security identity, jar location, and type-4
 * driver and datasource class names. The connection URL format is held in six string attributes,
 * one unnumbered and five numbered one to five, each with its own get/set/has triple. The
 * interface does not combine them.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBJDBCProvidersConfigurableService extends MBConfigurableService {

  /**
   * The six URL-format attributes are independent slots. Adding a seventh would mean adding
   * another get/set/has triple, because no indexed accessor exists.
   */
  String getConnectionUrlFormatAttr() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr(String connectionUrlFormatAttr);
  boolean hasConnectionUrlFormatAttr();

  String getConnectionUrlFormatAttr1() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr1(String connectionUrlFormatAttr1);
  boolean hasConnectionUrlFormatAttr1();

  String getConnectionUrlFormatAttr2() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr2(String connectionUrlFormatAttr2);
  boolean hasConnectionUrlFormatAttr2();

  String getConnectionUrlFormatAttr3() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr3(String connectionUrlFormatAttr3);
  boolean hasConnectionUrlFormatAttr3();

  String getConnectionUrlFormatAttr4() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr4(String connectionUrlFormatAttr4);
  boolean hasConnectionUrlFormatAttr4();

  String getConnectionUrlFormatAttr5() throws AttributeNotSetException;
  void setConnectionUrlFormatAttr5(String connectionUrlFormatAttr5);
  boolean hasConnectionUrlFormatAttr5();

  /**
   * Database name, type and version are all free strings, and the interface defines no allowed
   * values for type or version.
   */
  String getDatabaseName() throws AttributeNotSetException;
  void setDatabaseName(String databaseName);
  boolean hasDatabaseName();

  String getDatabaseType() throws AttributeNotSetException;
  void setDatabaseType(String databaseType);
  boolean hasDatabaseType();

  String getDatabaseVersion() throws AttributeNotSetException;
  void setDatabaseVersion(String databaseVersion);
  boolean hasDatabaseVersion();

  String getEnvironmentParms() throws AttributeNotSetException;
  void setEnvironmentParms(String environmentParms);
  boolean hasEnvironmentParms();

  /**
   * jarsURL has the same name and type as on MBEISProvidersConfigurableService and
   * MBJMSProvidersConfigurableService, and each of these interfaces declares it itself.
   */
  String getJarsURL() throws AttributeNotSetException;
  void setJarsURL(String jarsURL);
  boolean hasJarsURL();

  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  String getSecurityIdentity() throws AttributeNotSetException;
  void setSecurityIdentity(String securityIdentity);
  boolean hasSecurityIdentity();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();

  /**
   * The driver and datasource class names are held as plain strings, and nothing in this interface
   * resolves them to classes.
   */
  String getType4DatasourceClassName() throws AttributeNotSetException;
  void setType4DatasourceClassName(String type4DatasourceClassName);
  boolean hasType4DatasourceClassName();

  String getType4DriverClassName() throws AttributeNotSetException;
  void setType4DriverClassName(String type4DriverClassName);
  boolean hasType4DriverClassName();
}
