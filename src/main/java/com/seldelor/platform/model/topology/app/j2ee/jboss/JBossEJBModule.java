/*
 * Extends EJBModule with its owning JBossJ2EEApplication, a deployed flag, two descriptor strings,
 * its contained JBossEJB components and a start time.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.EJBModule
 */
public interface JBossEJBModule extends EJBModule {

  JBossJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  String getCMPDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasCMPDeploymentDescriptor();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  String getJAWSDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasJAWSDeploymentDescriptor();

  /**
   * The return type is an array, so one module may hold several components.
   */
  JBossEJB[] getJBossEJB() throws AttributeNotSetException;
  boolean hasJBossEJB();

  /**
   * Declared as a long, unlike most numeric attributes in this package; this interface does not
   * fix its unit.
   */
  long getStartTime() throws AttributeNotSetException;
  boolean hasStartTime();
}
