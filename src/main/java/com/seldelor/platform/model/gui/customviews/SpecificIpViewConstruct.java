/*
 * Read-only ViewConstruct that names one address as an IpAddress object.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

public interface SpecificIpViewConstruct extends ViewConstruct {

  IpAddress getIpAddress() throws AttributeNotSetException;
  boolean hasIpAddress();
}
