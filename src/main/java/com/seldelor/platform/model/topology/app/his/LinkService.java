/*
 * Managed element that describes a link service by name, device driver and DLL name. IPDLCService
 * extends it, and HostIntegrationServer lists these through getLinkServices.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface LinkService extends ManagedElement {

  String getDeviceDriver() throws AttributeNotSetException;
  boolean hasDeviceDriver();

  String getDllName() throws AttributeNotSetException;
  boolean hasDllName();

  /**
   * IsRemotable is an int code, not a boolean, and this interface defines no mapping for it.
   */
  int getIsRemotable() throws AttributeNotSetException;
  boolean hasIsRemotable();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
