/*
 * Describes a domain controller entry as a ManagedElement with a configuration type, a name, an
 * LDAP port and a type. Each is read through a getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeDSAccessDomainController extends ManagedElement {

  int getConfigurationType() throws AttributeNotSetException;
  boolean hasConfigurationType();

  String getDomainControllerName() throws AttributeNotSetException;
  boolean hasDomainControllerName();

  /**
   * The port is typed long, unlike the int getProxyTargetPort in ExchangeProtocol.
   */
  long getLDAPPort() throws AttributeNotSetException;
  boolean hasLDAPPort();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
