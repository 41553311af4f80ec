/*
 * Extends WebSphereUserRegistry with one read-only attribute, the class name of the custom
 * registry.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereCustomUserRegistry extends WebSphereUserRegistry {

  String getCustomRegistryClassName() throws AttributeNotSetException;
  boolean hasCustomRegistryClassName();
}
