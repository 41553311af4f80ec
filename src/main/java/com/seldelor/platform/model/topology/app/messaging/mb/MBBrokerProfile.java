/*
 * Profile of a broker installation as a ManagedSystemElement. It is mostly String paths and
 * settings such as class path, library and JAR paths, Java options and work path, each with get,
 * set and has methods. MB version, broker and file path are the three attributes named in its
 * collation key. The broker link mirrors MBBroker.getProfile.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table MBBROKERPROFILE
 * @collation.key 0="MBVersion,broker,filePath"
 */
public interface MBBrokerProfile extends ManagedSystemElement {

  /**
   * Broker is a key attribute, and MBBroker points back here through getProfile.
   */
  MBBroker getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker broker);
  boolean hasBroker();

  String getCatalinaHome() throws AttributeNotSetException;
  void setCatalinaHome(String catalinaHome);
  boolean hasCatalinaHome();

  String getClassPath() throws AttributeNotSetException;
  void setClassPath(String classPath);
  boolean hasClassPath();

  String getConsoleNLSPath() throws AttributeNotSetException;
  void setConsoleNLSPath(String consoleNLSPath);
  boolean hasConsoleNLSPath();

  String getDevelopmentPath() throws AttributeNotSetException;
  void setDevelopmentPath(String developmentPath);
  boolean hasDevelopmentPath();

  String getExmltConfigPath() throws AttributeNotSetException;
  void setExmltConfigPath(String exmltConfigPath);
  boolean hasExmltConfigPath();

  /**
   * This is the only int attribute in the profile, and every other setting apart from the broker
   * is a String.
   */
  int getFADLevel() throws AttributeNotSetException;
  void setFADLevel(int fadLevel);
  boolean hasFADLevel();

  /**
   * File path is a key attribute, while getProspectiveFilePath below is a separate, non-key
   * String.
   */
  String getFilePath() throws AttributeNotSetException;
  void setFilePath(String filePath);
  boolean hasFilePath();

  String getICUData() throws AttributeNotSetException;
  void setICUData(String icuData);
  boolean hasICUData();

  String getIncludePath() throws AttributeNotSetException;
  void setIncludePath(String includePath);
  boolean hasIncludePath();

  /**
   * Class, library, include and JAR paths are each one String rather than an array.
   */
  String getJARPath() throws AttributeNotSetException;
  void setJARPath(String jarPath);
  boolean hasJARPath();

  String getJavaOptions() throws AttributeNotSetException;
  void setJavaOptions(String javaOptions);
  boolean hasJavaOptions();

  String getJREPath() throws AttributeNotSetException;
  void setJREPath(String jrePath);
  boolean hasJREPath();

  String getLibPath() throws AttributeNotSetException;
  void setLibPath(String libPath);
  boolean hasLibPath();

  String getLILPath() throws AttributeNotSetException;
  void setLILPath(String lilPath);
  boolean hasLILPath();

  /**
   * The version is a key attribute and a String, so the caller has to parse it before ordering
   * versions.
   */
  String getMBVersion() throws AttributeNotSetException;
  void setMBVersion(String mbVersion);
  boolean hasMBVersion();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  String getProspectiveFilePath() throws AttributeNotSetException;
  void setProspectiveFilePath(String prospectiveFilePath);
  boolean hasProspectiveFilePath();

  /**
   * The registry, like the other locations here, is free text whose format this interface does not
   * check.
   */
  String getRegistry() throws AttributeNotSetException;
  void setRegistry(String registry);
  boolean hasRegistry();

  String getSecurityProviderPath() throws AttributeNotSetException;
  void setSecurityProviderPath(String securityProviderPath);
  boolean hasSecurityProviderPath();

  String getUserExitPath() throws AttributeNotSetException;
  void setUserExitPath(String userExitPath);
  boolean hasUserExitPath();

  String getWorkPath() throws AttributeNotSetException;
  void setWorkPath(String workPath);
  boolean hasWorkPath();
}
