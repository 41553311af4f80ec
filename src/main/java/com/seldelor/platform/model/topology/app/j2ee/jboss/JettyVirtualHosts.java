/*
 * A WebVirtualHost that adds one String of deployed objects, an attribute TomcatVirtualHosts also
 * declares.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface JettyVirtualHosts extends WebVirtualHost {

  String getDeployedObjects() throws AttributeNotSetException;
  boolean hasDeployedObjects();
}
