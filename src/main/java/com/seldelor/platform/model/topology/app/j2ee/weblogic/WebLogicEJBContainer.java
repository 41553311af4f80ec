/*
 * Mutable settings of a WebLogic EJB container: extra rmic options, a Java compiler with pre and
 * post class path strings, a temporary path and two boolean switches. Each attribute has a getter
 * declaring AttributeNotSetException, a setter and a has method. The tags mark it persisted with
 * EJBContainer as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.EJBContainer
 */
public interface WebLogicEJBContainer extends EJBContainer {

  String getExtraRmicOptions() throws AttributeNotSetException;
  void setExtraRmicOptions(String extraRmicOptions);
  boolean hasExtraRmicOptions();

  String getJavaCompiler() throws AttributeNotSetException;
  void setJavaCompiler(String javaCompiler);
  boolean hasJavaCompiler();

  /**
   * The pre and post class paths are separate Strings with their own has methods. The same pair,
   * along with the other compiler settings, is declared again on WebLogicEJBModule.
   */
  String getJavaCompilerPostClassPath() throws AttributeNotSetException;
  void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);
  boolean hasJavaCompilerPostClassPath();

  String getJavaCompilerPreClassPath() throws AttributeNotSetException;
  void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);
  boolean hasJavaCompilerPreClassPath();

  boolean getKeepGenerated() throws AttributeNotSetException;
  void setKeepGenerated(boolean keepGenerated);
  boolean hasKeepGenerated();

  String getTmpPath() throws AttributeNotSetException;
  void setTmpPath(String tmpPath);
  boolean hasTmpPath();

  boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException;
  void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled);
  boolean hasVerboseEJBDeploymentEnabled();
}
