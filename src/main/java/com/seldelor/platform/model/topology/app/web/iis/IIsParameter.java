/*
 * A read-only name, path and value triple as a ManagedElement; no setters are declared, and each
 * getter may throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IIsParameter extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  String getValue() throws AttributeNotSetException;
  boolean hasValue();
}
