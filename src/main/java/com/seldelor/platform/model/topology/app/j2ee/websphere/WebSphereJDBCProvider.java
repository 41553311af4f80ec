/*
 * Models a JDBC provider resource with a read-write classpath, native path, implementation class
 * and driver version. It holds the data sources it provides and the JDBCDriver entries it lists.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource
 */
public interface WebSphereJDBCProvider extends WebSphereJ2EEResource {

  String getClasspath() throws AttributeNotSetException;
  void setClasspath(String classpath);
  boolean hasClasspath();

  WebSphereJDBCDataSource[] getDataSources() throws AttributeNotSetException;
  void setDataSources(WebSphereJDBCDataSource[] dataSources);
  boolean hasDataSources();

  String getDriverVersion() throws AttributeNotSetException;
  void setDriverVersion(String driverVersion);
  boolean hasDriverVersion();

  String getImplementationClassName() throws AttributeNotSetException;
  void setImplementationClassName(String implementationClassName);
  boolean hasImplementationClassName();

  /**
   * Typed with the general JDBCDriver from the j2ee package rather than a type from this package.
   */
  JDBCDriver[] getJDBCDrivers() throws AttributeNotSetException;
  void setJDBCDrivers(JDBCDriver[] jdbcDrivers);
  boolean hasJDBCDrivers();

  String getNativepath() throws AttributeNotSetException;
  void setNativepath(String nativepath);
  boolean hasNativepath();

  /**
   * Returns a primitive boolean, so use hasXAClassNameTemplateMatcher to tell unset from false.
   */
  boolean getXAClassNameTemplateMatcher() throws AttributeNotSetException;
  void setXAClassNameTemplateMatcher(boolean xaClassNameTemplateMatcher);
  boolean hasXAClassNameTemplateMatcher();
}
