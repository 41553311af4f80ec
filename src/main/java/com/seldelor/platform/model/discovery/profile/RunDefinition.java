/*
 * Settable triple of an address space string, a DiscoveryProfile and a Scope; unlike its
 * neighbours it carries no collation tags.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;

public interface RunDefinition extends ModelObject {

  /**
   * Address space is a free string, and no format check is declared for it.
   */
  String getAddressSpace() throws AttributeNotSetException;
  void setAddressSpace(String addressSpace);
  boolean hasAddressSpace();

  DiscoveryProfile getProfile() throws AttributeNotSetException;
  void setProfile(DiscoveryProfile profile);
  boolean hasProfile();

  Scope getScope() throws AttributeNotSetException;
  void setScope(Scope scope);
  boolean hasScope();
}
