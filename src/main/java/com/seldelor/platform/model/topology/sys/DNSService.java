/*
 * Adds an availability flag to a service; unlike DHCPService in this package, this interface also
 * declares a setter for it.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Service
 */
public interface DNSService extends Service {

  boolean getIsAvailable() throws AttributeNotSetException;
  void setIsAvailable(boolean isAvailable);
  boolean hasIsAvailable();
}
