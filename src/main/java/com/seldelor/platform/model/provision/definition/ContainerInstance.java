/*
 * Concrete container target inside a module mapping, located by host id, port and sid, with a
 * numeric object id.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ContainerInstance extends ModelObject {

  String getHostId() throws AttributeNotSetException;
  boolean hasHostId();

  Number getObjectId() throws AttributeNotSetException;
  boolean hasObjectId();

  /**
   * The port is a primitive long, so unlike the Number object id it cannot be null.
   */
  long getPort() throws AttributeNotSetException;
  boolean hasPort();

  String getSid() throws AttributeNotSetException;
  boolean hasSid();
}
