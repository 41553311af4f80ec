/*
 * Read-only provider record with a name, an admin URL string and one IndexServer, each with a
 * has-check.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SharedServiceProvider extends ManagedElement {

  /**
   * A single IndexServer reference, not an array.
   */
  IndexServer getIndexServer() throws AttributeNotSetException;
  boolean hasIndexServer();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getSSPAdminURL() throws AttributeNotSetException;
  boolean hasSSPAdminURL();
}
