/*
 * Extends EJBModule with its owning OracleAppJ2EEApplication, a state, and two descriptors held as
 * LogicalContent objects rather than strings.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppEJBModule extends EJBModule {

  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  /**
   * Each descriptor has its own has-check, so one may be set without the other.
   */
  LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasProprietaryDeploymentDescriptor();

  Integer getState() throws AttributeNotSetException;
  boolean hasState();

  LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException;
  boolean hasWsDeploymentDescriptor();
}
