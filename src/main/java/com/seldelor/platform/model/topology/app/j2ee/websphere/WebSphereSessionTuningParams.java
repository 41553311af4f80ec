/*
 * Read-only session tuning values for a web container, linked both to a WebSphereJ2EEApplication
 * and to a WebSphereWebContainer. The container reaches it through getSessionTuningParams. The
 * timeout and the session count are primitive ints.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface WebSphereSessionTuningParams extends ManagedElement {

  boolean getAllowOverflow() throws AttributeNotSetException;
  boolean hasAllowOverflow();

  WebSphereJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  WebSphereWebContainer getContainer() throws AttributeNotSetException;
  boolean hasContainer();

  int getInvalidationTimeout() throws AttributeNotSetException;
  boolean hasInvalidationTimeout();

  int getMaxInMemSessionCount() throws AttributeNotSetException;
  boolean hasMaxInMemSessionCount();
}
