/*
 * Exposes a read-only availability flag for a DHCP service: this interface declares a getter and a
 * has check but no setter.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DHCPService extends Service {

  boolean getIsAvailable() throws AttributeNotSetException;
  boolean hasIsAvailable();
}
