/*
 * A bare ModelObject that exposes only a read-only name, with no setter declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SoftwareService extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
