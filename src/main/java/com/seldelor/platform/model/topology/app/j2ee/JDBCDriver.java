/*
 * J2EE resource that describes a JDBC driver. It records the implementation class and class path,
 * version data split across several ints and Strings, and the WebSphereJDBCProvider objects linked
 * to it. Every attribute has a getter that declares AttributeNotSetException, a setter and a has
 * method.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface JDBCDriver extends J2EEResource {

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  String getClassPath() throws AttributeNotSetException;
  void setClassPath(String classPath);
  boolean hasClassPath();

  String getImplementationClass() throws AttributeNotSetException;
  void setImplementationClass(String implementationClass);
  boolean hasImplementationClass();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  /**
   * Major version, release, modifier and level are four separate ints. Nothing here keeps them in
   * step with getVersionString, so code that sets one should update the other.
   */
  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();

  /**
   * The array setter replaces the whole provider list, because this interface has no add method.
   */
  WebSphereJDBCProvider[] getWebSphereJDBCProviders() throws AttributeNotSetException;
  void setWebSphereJDBCProviders(WebSphereJDBCProvider[] webSphereJDBCProviders);
  boolean hasWebSphereJDBCProviders();
}
