/*
 * Mutable model of a WebLogic EJB module: its owning application, the containers it holds, its
 * deployment state and location, and a second copy of the compiler settings also found on
 * WebLogicEJBContainer. Every attribute has a getter declaring AttributeNotSetException, a setter
 * and a has method. The tags mark it persisted with EJBModule as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.EJBModule
 */
public interface WebLogicEJBModule extends EJBModule {

  WebLogicJ2EEApplication getApplication() throws AttributeNotSetException;
  void setApplication(WebLogicJ2EEApplication application);
  boolean hasApplication();

  boolean getDeployed() throws AttributeNotSetException;
  void setDeployed(boolean deployed);
  boolean hasDeployed();

  /**
   * One module may list several containers, and each container carries its own compiler settings
   * alongside the module's.
   */
  WebLogicEJBContainer[] getEJBContainers() throws AttributeNotSetException;
  void setEJBContainers(WebLogicEJBContainer[] ejbContainers);
  boolean hasEJBContainers();

  /**
   * These compiler and path settings are separate attributes from those on each
   * WebLogicEJBContainer, and nothing in these signatures relates the two sets.
   */
  String getExtraRmicOptions() throws AttributeNotSetException;
  void setExtraRmicOptions(String extraRmicOptions);
  boolean hasExtraRmicOptions();

  String getJavaCompiler() throws AttributeNotSetException;
  void setJavaCompiler(String javaCompiler);
  boolean hasJavaCompiler();

  String getJavaCompilerPostClassPath() throws AttributeNotSetException;
  void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);
  boolean hasJavaCompilerPostClassPath();

  String getJavaCompilerPreClassPath() throws AttributeNotSetException;
  void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);
  boolean hasJavaCompilerPreClassPath();

  boolean getKeepGenerated() throws AttributeNotSetException;
  void setKeepGenerated(boolean keepGenerated);
  boolean hasKeepGenerated();

  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  String getTmpPath() throws AttributeNotSetException;
  void setTmpPath(String tmpPath);
  boolean hasTmpPath();

  String getURI() throws AttributeNotSetException;
  void setURI(String uri);
  boolean hasURI();

  boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException;
  void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled);
  boolean hasVerboseEJBDeploymentEnabled();
}
