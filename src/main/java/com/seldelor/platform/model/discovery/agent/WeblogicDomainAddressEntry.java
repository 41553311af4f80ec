/*
 * Read-only address and port pair that WeblogicDomainEntry lists; getPort returns a primitive int,
 * so check hasPort rather than looking for a sentinel value.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WeblogicDomainAddressEntry extends ModelObject {

  String getAddress() throws AttributeNotSetException;
  boolean hasAddress();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();
}
