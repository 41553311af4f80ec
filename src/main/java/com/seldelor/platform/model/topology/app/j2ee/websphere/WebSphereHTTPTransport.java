/*
 * Extends WebSphereNamedEndpoint with read-write transport settings: external usage, an SSL flag,
 * the SSL settings and the virtual host it serves.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint
 */
public interface WebSphereHTTPTransport extends WebSphereNamedEndpoint {

  boolean getExternalUsage() throws AttributeNotSetException;
  void setExternalUsage(boolean externalUsage);
  boolean hasExternalUsage();

  /**
   * The SSL flag and getSslSettings are separate attributes, and a set flag does not by itself
   * mean settings are present, so test hasSslSettings too.
   */
  boolean getSslEnabled() throws AttributeNotSetException;
  void setSslEnabled(boolean sslEnabled);
  boolean hasSslEnabled();

  WebSphereSSLSettings getSslSettings() throws AttributeNotSetException;
  void setSslSettings(WebSphereSSLSettings sslSettings);
  boolean hasSslSettings();

  WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException;
  void setVirtualHost(WebSphereVirtualHost virtualHost);
  boolean hasVirtualHost();
}
