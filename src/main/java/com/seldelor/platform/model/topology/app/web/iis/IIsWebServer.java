/*
 * A read-only deployable element with flag and pool settings as strings, two boolean switches,
 * bindings, paths, its root IIsWebVirtualDir, all its virtual directories and its parameters. No
 * setters are declared, and each value is guarded by its has method.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface IIsWebServer extends SDeployableComponent {

  String getAccessFlags() throws AttributeNotSetException;
  boolean hasAccessFlags();

  String getAppIsolation() throws AttributeNotSetException;
  boolean hasAppIsolation();

  String getAppPoolId() throws AttributeNotSetException;
  boolean hasAppPoolId();

  /**
   * Primitive booleans, so the has methods are the only way to tell false from unset.
   */
  boolean getContentIndexed() throws AttributeNotSetException;
  boolean hasContentIndexed();

  String getDirBrowseFlags() throws AttributeNotSetException;
  boolean hasDirBrowseFlags();

  boolean getDontLog() throws AttributeNotSetException;
  boolean hasDontLog();

  /**
   * Parameters come both as IIsParameter elements and as one raw string; nothing here keeps the
   * two in step.
   */
  IIsParameter[] getIIsParameters() throws AttributeNotSetException;
  boolean hasIIsParameters();

  String getIIsParametersRaw() throws AttributeNotSetException;
  boolean hasIIsParametersRaw();

  String getIIsPath() throws AttributeNotSetException;
  boolean hasIIsPath();

  IIsWebVirtualDir getRoot() throws AttributeNotSetException;
  boolean hasRoot();

  String getRootPath() throws AttributeNotSetException;
  boolean hasRootPath();

  String getSecureBindings() throws AttributeNotSetException;
  boolean hasSecureBindings();

  String getServerBindings() throws AttributeNotSetException;
  boolean hasServerBindings();

  IIsWebVirtualDir[] getWebVirtualDirs() throws AttributeNotSetException;
  boolean hasWebVirtualDirs();
}
