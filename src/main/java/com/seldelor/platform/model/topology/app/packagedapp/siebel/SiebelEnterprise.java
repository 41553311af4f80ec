/*
 * Application that ties one SiebelGateway to arrays of SiebelServer and SiebelComponent, all
 * read-only with has-checks.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Application;

public interface SiebelEnterprise extends Application {

  /**
   * SiebelServer also declares getGateway, so the gateway can be reached from either side.
   */
  SiebelGateway getGateway() throws AttributeNotSetException;
  boolean hasGateway();

  SiebelServer[] getServers() throws AttributeNotSetException;
  boolean hasServers();

  SiebelComponent[] getSiebelComponents() throws AttributeNotSetException;
  boolean hasSiebelComponents();
}
