/*
 * Read-only WebSphere extension of J2EEWebContainer that covers the default virtual host name,
 * servlet caching, HTTP transports, session affinity, session tuning and thread pool sizing.
 * WebSphereWebModule refers to containers of this type through an array.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface WebSphereWebContainer extends J2EEWebContainer {

  /**
   * The default virtual host is a name string rather than a WebSphereVirtualHost reference, unlike
   * WebSphereWebModule.getVirtualHost, which returns the object.
   */
  String getDefaultVirtualHostName() throws AttributeNotSetException;
  boolean hasDefaultVirtualHostName();

  boolean getEnableServletCaching() throws AttributeNotSetException;
  boolean hasEnableServletCaching();

  WebSphereHTTPTransport[] getHTTPTransports() throws AttributeNotSetException;
  boolean hasHTTPTransports();

  String getSessionAffinityFailoverServer() throws AttributeNotSetException;
  boolean hasSessionAffinityFailoverServer();

  int getSessionAffinityTimeout() throws AttributeNotSetException;
  boolean hasSessionAffinityTimeout();

  WebSphereSessionTuningParams getSessionTuningParams() throws AttributeNotSetException;
  boolean hasSessionTuningParams();

  int getThreadPoolInactivityTimeoutMsecs() throws AttributeNotSetException;
  boolean hasThreadPoolInactivityTimeoutMsecs();

  boolean getThreadPoolIsGrowable() throws AttributeNotSetException;
  boolean hasThreadPoolIsGrowable();

  /**
   * Maximum and minimum pool sizes are independent ints, and nothing in the interface orders them.
   */
  int getThreadPoolMaximumSize() throws AttributeNotSetException;
  boolean hasThreadPoolMaximumSize();

  int getThreadPoolMinimumSize() throws AttributeNotSetException;
  boolean hasThreadPoolMinimumSize();
}
