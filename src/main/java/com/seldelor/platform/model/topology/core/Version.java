/*
 * A read-only model type that exposes an int major version and a test for its presence.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Version extends ModelObject {

  int getMajorVersion() throws AttributeNotSetException;
  boolean hasMajorVersion();
}
