/*
 * Read-only LDAP variant of WebSphereUserRegistry that exposes connection, search and SSL
 * attributes through getter and has pairs, with no setters.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereLDAPUserRegistry extends WebSphereUserRegistry {

  String getBaseDN() throws AttributeNotSetException;
  boolean hasBaseDN();

  String getBindDN() throws AttributeNotSetException;
  boolean hasBindDN();

  int getMonitorInterval() throws AttributeNotSetException;
  boolean hasMonitorInterval();

  int getReuseConnection() throws AttributeNotSetException;
  boolean hasReuseConnection();

  int getSearchTimeout() throws AttributeNotSetException;
  boolean hasSearchTimeout();

  String getSslConfig() throws AttributeNotSetException;
  boolean hasSslConfig();

  boolean getSslEnabled() throws AttributeNotSetException;
  boolean hasSslEnabled();

  /**
   * Returns a boxed Integer rather than an int like the other numeric getters here, so a null
   * result is possible in addition to the exception path.
   */
  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
