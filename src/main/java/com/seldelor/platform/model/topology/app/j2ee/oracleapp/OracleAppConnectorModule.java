/*
 * Extends ConnectorModule with its owning OracleAppJ2EEApplication, an EIS type, native library
 * and module paths, a descriptor held as LogicalContent, and a state.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppConnectorModule extends ConnectorModule {

  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  String getEisType() throws AttributeNotSetException;
  boolean hasEisType();

  String getNativeLibraryPath() throws AttributeNotSetException;
  boolean hasNativeLibraryPath();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasProprietaryDeploymentDescriptor();

  /**
   * Declared as a boxed Integer, so the type admits null, unlike a primitive int getter.
   */
  Integer getState() throws AttributeNotSetException;
  boolean hasState();
}
