/*
 * Adds read-only deployment attributes to J2EEApplication: class loading, reloading, distribution,
 * starting weight, library references, target servers and session tuning.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface WebSphereJ2EEApplication extends J2EEApplication {

  /**
   * Returns a boxed Boolean, unlike the other flags, so a caller must handle null as well as the
   * has test before unboxing; getWarClassLoaderPolicy is the same.
   */
  Boolean getClassLoaderMode() throws AttributeNotSetException;
  boolean hasClassLoaderMode();

  int getCreateMBeansForResources() throws AttributeNotSetException;
  boolean hasCreateMBeansForResources();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  LogicalContent getDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasDeploymentDescriptor();

  String getDeploymentId() throws AttributeNotSetException;
  boolean hasDeploymentId();

  boolean getEnableDistribution() throws AttributeNotSetException;
  boolean hasEnableDistribution();

  WebSphereLibraryRef[] getLibraryRefs() throws AttributeNotSetException;
  boolean hasLibraryRefs();

  /**
   * An int rather than a boolean, with values not defined here, so check what the implementation
   * stores before reading it as a flag.
   */
  int getReloadEnabled() throws AttributeNotSetException;
  boolean hasReloadEnabled();

  /**
   * Seconds according to the name, and read alongside getReloadEnabled.
   */
  int getReloadIntervalSecs() throws AttributeNotSetException;
  boolean hasReloadIntervalSecs();

  WebSphereServer[] getServers() throws AttributeNotSetException;
  boolean hasServers();

  WebSphereSessionTuningParams getSessionTuningParams() throws AttributeNotSetException;
  boolean hasSessionTuningParams();

  int getStartingWeight() throws AttributeNotSetException;
  boolean hasStartingWeight();

  boolean getUseMetadataFromBinaries() throws AttributeNotSetException;
  boolean hasUseMetadataFromBinaries();

  Boolean getWarClassLoaderPolicy() throws AttributeNotSetException;
  boolean hasWarClassLoaderPolicy();
}
