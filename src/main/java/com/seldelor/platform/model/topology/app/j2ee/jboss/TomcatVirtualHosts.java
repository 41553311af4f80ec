/*
 * A WebVirtualHost with two int default-context settings, a deployed-objects String like the one
 * in JettyVirtualHosts, and a long start time.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface TomcatVirtualHosts extends WebVirtualHost {

  /**
   * The cookie and cross-context settings are ints rather than booleans, and this interface does
   * not define their encoding.
   */
  int getDefaultContextCookies() throws AttributeNotSetException;
  boolean hasDefaultContextCookies();

  int getDefaultContextCrossContext() throws AttributeNotSetException;
  boolean hasDefaultContextCrossContext();

  String getDeployedObjects() throws AttributeNotSetException;
  boolean hasDeployedObjects();

  long getStartTime() throws AttributeNotSetException;
  boolean hasStartTime();
}
