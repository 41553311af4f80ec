/*
 * Extends the configurable service contract with one string attribute, WS_Security, read through a
 * getter that declares AttributeNotSetException and tested with hasWS_Security.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBPolicySetsConfigurableService extends MBConfigurableService {

  String getWS_Security() throws AttributeNotSetException;
  void setWS_Security(String wS_Security);
  boolean hasWS_Security();
}
