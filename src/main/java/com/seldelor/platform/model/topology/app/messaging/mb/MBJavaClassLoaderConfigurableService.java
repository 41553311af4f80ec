/*
 * Adds two string settings to MBConfigurableService, a shared jar path and a string of included
 * deployed jars. Each is a persisted get/set/has triple whose getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBJavaClassLoaderConfigurableService extends MBConfigurableService {

  String getIncludedDeployedJars() throws AttributeNotSetException;
  void setIncludedDeployedJars(String includedDeployedJars);
  boolean hasIncludedDeployedJars();

  String getSharedJarPath() throws AttributeNotSetException;
  void setSharedJarPath(String sharedJarPath);
  boolean hasSharedJarPath();
}
