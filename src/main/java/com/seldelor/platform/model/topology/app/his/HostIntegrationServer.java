/*
 * Read-only application server in a host-integration domain. It points up to its HISDomain and
 * down to its HISService and LinkService arrays, and it carries a server-role code and a transport
 * String.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface HostIntegrationServer extends AppServer {

  HISDomain getDomain() throws AttributeNotSetException;
  boolean hasDomain();

  LinkService[] getLinkServices() throws AttributeNotSetException;
  boolean hasLinkServices();

  int getServerRole() throws AttributeNotSetException;
  boolean hasServerRole();

  HISService[] getServices() throws AttributeNotSetException;
  boolean hasServices();

  String getTransportString() throws AttributeNotSetException;
  boolean hasTransportString();
}
