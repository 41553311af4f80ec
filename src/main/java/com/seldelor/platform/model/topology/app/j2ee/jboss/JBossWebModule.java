/*
 * Extends WebModule with its owning JBossJ2EEApplication, a deployed flag, a descriptor string and
 * its contained JBossServlets components. It has the same shape as JBossEJBModule and
 * JBossConnectorModule.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.WebModule
 */
public interface JBossWebModule extends WebModule {

  JBossJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  JBossServlets[] getJBossServlets() throws AttributeNotSetException;
  boolean hasJBossServlets();

  String getJBossWebDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasJBossWebDeploymentDescriptor();
}
