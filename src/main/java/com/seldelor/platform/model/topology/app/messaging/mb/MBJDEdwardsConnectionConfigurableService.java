/*
 * Extends MBConfigurableService with two persisted string attributes, environment and role. Each
 * getter declares AttributeNotSetException, and the paired has-method lets a caller test first.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBJDEdwardsConnectionConfigurableService extends MBConfigurableService {

  String getEnvironment() throws AttributeNotSetException;
  void setEnvironment(String environment);
  boolean hasEnvironment();

  String getRole() throws AttributeNotSetException;
  void setRole(String role);
  boolean hasRole();
}
