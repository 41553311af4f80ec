package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBJavaClassLoaderConfigurableService extends MBConfigurableService {

  String getIncludedDeployedJars() throws AttributeNotSetException;
  void setIncludedDeployedJars(String includedDeployedJars);
  boolean hasIncludedDeployedJars();

  String getSharedJarPath() throws AttributeNotSetException;
  void setSharedJarPath(String sharedJarPath);
  boolean hasSharedJarPath();
}
