/*
 * Groups WeblogicDomainAddressEntry values as an array of addresses plus one separate domain
 * address; both are read-only, and each is guarded by its own has method.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WeblogicDomainEntry extends ModelObject {

  WeblogicDomainAddressEntry[] getAddresses() throws AttributeNotSetException;
  boolean hasAddresses();

  WeblogicDomainAddressEntry getDomainAddress() throws AttributeNotSetException;
  boolean hasDomainAddress();
}
