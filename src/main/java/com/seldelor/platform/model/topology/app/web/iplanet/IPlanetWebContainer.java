/*
 * A WebContainer with read-only links to one IPlanetJVMSettings and one IPlanetSSLSettings;
 * neither has a setter here.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebContainer;

public interface IPlanetWebContainer extends WebContainer {

  IPlanetJVMSettings getJvmSettings() throws AttributeNotSetException;
  boolean hasJvmSettings();

  IPlanetSSLSettings getSslSettings() throws AttributeNotSetException;
  boolean hasSslSettings();
}
