/*
 * Extends ConnectorModule with a link back to its owning JBossJ2EEApplication, a deployed flag and
 * its JBossResourceAdaptor children, each readable once it is set.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.ConnectorModule
 */
public interface JBossConnectorModule extends ConnectorModule {

  JBossJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  /**
   * The return type is an array, so one module can list several adaptors.
   */
  JBossResourceAdaptor[] getJBossResourceAdaptors() throws AttributeNotSetException;
  boolean hasJBossResourceAdaptors();
}
