/*
 * Concrete host target inside a module mapping, given by a host id, a path and a numeric object
 * id; unlike ContainerInstance, it has no port or sid.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface HostInstance extends ModelObject {

  String getHostId() throws AttributeNotSetException;
  boolean hasHostId();

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();
}
