/*
 * A read-only deployable virtual directory with IIs path, path, parameters in element and raw
 * form, and a virtual flag. getVirtual is a primitive boolean, so hasVirtual tells false from
 * unset.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface IIsWebVirtualDir extends SDeployableComponent {

  IIsParameter[] getIIsParameters() throws AttributeNotSetException;
  boolean hasIIsParameters();

  String getIIsParametersRaw() throws AttributeNotSetException;
  boolean hasIIsParametersRaw();

  String getIIsPath() throws AttributeNotSetException;
  boolean hasIIsPath();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  boolean getVirtual() throws AttributeNotSetException;
  boolean hasVirtual();
}
