/*
 * Extends the configurable service contract with a client host name and an integer minimum
 * connection count; because the count is a primitive, hasMinimumConnections reports whether it is
 * present.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBTCPIPClientConfigurableService extends MBConfigurableService {

  String getHostname() throws AttributeNotSetException;
  void setHostname(String hostname);
  boolean hasHostname();

  int getMinimumConnections() throws AttributeNotSetException;
  void setMinimumConnections(int minimumConnections);
  boolean hasMinimumConnections();
}
