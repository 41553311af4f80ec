/*
 * Adds three string settings to a configurable service: a queue prefix, a security identity and a
 * server name, each with getter, setter and presence check, and with no cross-checks between them.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBSMTPConfigurableService extends MBConfigurableService {

  String getQueuePrefix() throws AttributeNotSetException;
  void setQueuePrefix(String queuePrefix);
  boolean hasQueuePrefix();

  String getSecurityIdentity() throws AttributeNotSetException;
  void setSecurityIdentity(String securityIdentity);
  boolean hasSecurityIdentity();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();
}
