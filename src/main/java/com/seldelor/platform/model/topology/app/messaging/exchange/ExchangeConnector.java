/*
 * Describes a connector as a ManagedElement that carries identity strings, an enabled flag, an
 * Fqdn, a size limit and a logging level. Each getter declares AttributeNotSetException and has a
 * has-method of the same name.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.Fqdn;

public interface ExchangeConnector extends ManagedElement {

  String getActiveDirectoryGUID() throws AttributeNotSetException;
  boolean hasActiveDirectoryGUID();

  String getConnectorName() throws AttributeNotSetException;
  boolean hasConnectorName();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  /**
   * Returns a primitive boolean, so the value alone cannot tell unset from false; use hasEnabled
   * or the declared exception for that.
   */
  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  Fqdn getFqdn() throws AttributeNotSetException;
  boolean hasFqdn();

  /**
   * The limit is an int, so it is capped at Integer.MAX_VALUE; this interface gives no unit for
   * it.
   */
  int getMaxMessageSize() throws AttributeNotSetException;
  boolean hasMaxMessageSize();

  int getProtocolLoggingLevel() throws AttributeNotSetException;
  boolean hasProtocolLoggingLevel();
}
