/*
 * An AppServer subtype that exposes its managed objects and service URL read-only: only getters
 * and has-methods are declared here.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CIMOM extends AppServer {

  String[] getManagedObjects() throws AttributeNotSetException;
  boolean hasManagedObjects();

  String getServiceURL() throws AttributeNotSetException;
  boolean hasServiceURL();
}
