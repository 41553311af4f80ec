/*
 * Extends CICSRegion with read-only endpoint data: a name, a URL, the containing
 * ManagementSoftwareSystem and a CICSplex reference.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

public interface CICSWUIEndpoint extends CICSRegion {

  /**
   * The CICSplex is held as a String, not as a CICSPlex object, so it cannot be followed to the
   * model object directly.
   */
  String getCicsplex() throws AttributeNotSetException;
  boolean hasCicsplex();

  ManagementSoftwareSystem getContainingMSS() throws AttributeNotSetException;
  boolean hasContainingMSS();

  String getWUIEndpointName() throws AttributeNotSetException;
  boolean hasWUIEndpointName();

  String getWUIEndpointURL() throws AttributeNotSetException;
  boolean hasWUIEndpointURL();
}
