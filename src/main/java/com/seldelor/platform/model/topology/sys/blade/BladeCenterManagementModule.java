/*
 * Read-only view of a blade management module's configuration. It covers alerts, authentication
 * and lockout, DNS, LDAP, SMTP and SNMP settings, local control switches, power policies, service
 * location settings and timeouts. No setters are declared; each value is read by a getter that
 * declares the checked AttributeNotSetException, with a has check beside it.
 */
package com.seldelor.platform.model.topology.sys.blade;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.Management;
import com.seldelor.platform.model.topology.sys.SMTPService;

public interface BladeCenterManagementModule extends Management {

  int getAcousticMode() throws AttributeNotSetException;
  boolean hasAcousticMode();

  int getAlertLimit() throws AttributeNotSetException;
  boolean hasAlertLimit();

  /**
   * Alerts appear twice: as a String array here and as LogicalContent objects in the alerts
   * configuration. Nothing declared here ties the two together.
   */
  String[] getAlerts() throws AttributeNotSetException;
  boolean hasAlerts();

  LogicalContent[] getAlertsConfig() throws AttributeNotSetException;
  boolean hasAlertsConfig();

  int getAuthMethod() throws AttributeNotSetException;
  boolean hasAuthMethod();

  /**
   * The CLI and TCP timeouts are ints, and no unit is declared for them here.
   */
  int getCLITimeout() throws AttributeNotSetException;
  boolean hasCLITimeout();

  int getDelayEntries() throws AttributeNotSetException;
  boolean hasDelayEntries();

  int getDelayRetries() throws AttributeNotSetException;
  boolean hasDelayRetries();

  DNSService[] getDNSServers() throws AttributeNotSetException;
  boolean hasDNSServers();

  /**
   * DNS enablement and primary status are booleans. The log-attached, TCP command mode and Telnet
   * flags are ints, so those may carry more than two values.
   */
  boolean getIsDNSEnabled() throws AttributeNotSetException;
  boolean hasIsDNSEnabled();

  int getIsLogAttached() throws AttributeNotSetException;
  boolean hasIsLogAttached();

  boolean getIsPrimary() throws AttributeNotSetException;
  boolean hasIsPrimary();

  int getIsTCPCommandModeEnabled() throws AttributeNotSetException;
  boolean hasIsTCPCommandModeEnabled();

  int getIsTelnetEnabled() throws AttributeNotSetException;
  boolean hasIsTelnetEnabled();

  int getLDAPBindingMethod() throws AttributeNotSetException;
  boolean hasLDAPBindingMethod();

  int getLDAPDomainSource() throws AttributeNotSetException;
  boolean hasLDAPDomainSource();

  String getLDAPGroupFilter() throws AttributeNotSetException;
  boolean hasLDAPGroupFilter();

  String getLDAPRootDN() throws AttributeNotSetException;
  boolean hasLDAPRootDN();

  String getLDAPSearchDomain() throws AttributeNotSetException;
  boolean hasLDAPSearchDomain();

  int getLDAPServerDiscovery() throws AttributeNotSetException;
  boolean hasLDAPServerDiscovery();

  /**
   * LDAP servers and DNS servers are arrays of service objects, while the SMTP server is a single
   * SMTPService reference.
   */
  LDAPService[] getLDAPServers() throws AttributeNotSetException;
  boolean hasLDAPServers();

  String getLDAPServiceName() throws AttributeNotSetException;
  boolean hasLDAPServiceName();

  int getLocalKVMControl() throws AttributeNotSetException;
  boolean hasLocalKVMControl();

  int getLocalMediaTrayControl() throws AttributeNotSetException;
  boolean hasLocalMediaTrayControl();

  int getLocalPowerControl() throws AttributeNotSetException;
  boolean hasLocalPowerControl();

  int getLockout() throws AttributeNotSetException;
  boolean hasLockout();

  LoginProfile[] getLoginProfiles() throws AttributeNotSetException;
  boolean hasLoginProfiles();

  /**
   * Power policy is held as two fixed int attributes, one for domain one and one for domain two.
   */
  int getPowerManagementPolicyForDomainOne() throws AttributeNotSetException;
  boolean hasPowerManagementPolicyForDomainOne();

  int getPowerManagementPolicyForDomainTwo() throws AttributeNotSetException;
  boolean hasPowerManagementPolicyForDomainTwo();

  int getSLPAddressType() throws AttributeNotSetException;
  boolean hasSLPAddressType();

  /**
   * The service location multicast address is an IpAddress object, while its address type is kept
   * as a separate int.
   */
  IpAddress getSLPMulticastAddress() throws AttributeNotSetException;
  boolean hasSLPMulticastAddress();

  SMTPService getSMTPServer() throws AttributeNotSetException;
  boolean hasSMTPServer();

  /**
   * The SNMP configuration is held as raw Strings in an array rather than as model objects.
   */
  String[] getSNMPConfig() throws AttributeNotSetException;
  boolean hasSNMPConfig();

  int getTCPTimeout() throws AttributeNotSetException;
  boolean hasTCPTimeout();

  int getType() throws AttributeNotSetException;
  boolean hasType();

  int getWakeOnLAN() throws AttributeNotSetException;
  boolean hasWakeOnLAN();
}
