/*
 * Holds whether domain cataloging is on, as a primitive boolean, and the servers it is limited to,
 * as a string, with getters that declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DomainCatalog extends ManagedElement {

  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  String getLimitDomainCatalogingToFollowingServers() throws AttributeNotSetException;
  boolean hasLimitDomainCatalogingToFollowingServers();
}
