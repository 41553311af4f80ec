/*
 * Mutable model of a WebLogic domain, the parent type WebLogicCluster points to. It holds arrays
 * of clusters and machines, a JTA object, a config file, the host ComputerSystem and console
 * settings. Each attribute has a getter declaring AttributeNotSetException, a setter and a has
 * method. The tags mark it persisted with J2EEDomain as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEDomain
 */
public interface WebLogicDomain extends J2EEDomain {

  /**
   * The array is passed whole through the setter, and the signature does not say whether it is
   * copied, so avoid mutating an array after handing it over.
   */
  WebLogicCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(WebLogicCluster[] clusters);
  boolean hasClusters();

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  String getConsoleContextPath() throws AttributeNotSetException;
  void setConsoleContextPath(String consoleContextPath);
  boolean hasConsoleContextPath();

  boolean getConsoleEnabled() throws AttributeNotSetException;
  void setConsoleEnabled(boolean consoleEnabled);
  boolean hasConsoleEnabled();

  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  WebLogicJTA getJTA() throws AttributeNotSetException;
  void setJTA(WebLogicJTA jta);
  boolean hasJTA();

  /**
   * An int, unlike the long last-modified values on modules and applications, so a long value must
   * be narrowed to fit.
   */
  int getLastModificationTime() throws AttributeNotSetException;
  void setLastModificationTime(int lastModificationTime);
  boolean hasLastModificationTime();

  WebLogicMachine[] getMachines() throws AttributeNotSetException;
  void setMachines(WebLogicMachine[] machines);
  boolean hasMachines();

  String getRootDirectory() throws AttributeNotSetException;
  void setRootDirectory(String rootDirectory);
  boolean hasRootDirectory();
}
