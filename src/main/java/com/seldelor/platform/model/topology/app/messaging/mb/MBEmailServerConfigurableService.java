/*
 * Adds security-identity and server-name string attributes to MBConfigurableService as persisted
 * accessors. Each getter declares AttributeNotSetException and is paired with a has-method, so a
 * caller can test for the attribute before reading it.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBEmailServerConfigurableService extends MBConfigurableService {

  String getSecurityIdentity() throws AttributeNotSetException;
  void setSecurityIdentity(String securityIdentity);
  boolean hasSecurityIdentity();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();
}
