/*
 * AppServer with a single read-only int gateway status. Both SiebelEnterprise and SiebelServer
 * refer to it.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface SiebelGateway extends AppServer {

  int getGatewayStatus() throws AttributeNotSetException;
  boolean hasGatewayStatus();
}
