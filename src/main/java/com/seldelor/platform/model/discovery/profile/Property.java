/*
 * Name and value string pair scoped to a Scope and owned by a DiscoveryProfile; its key tag pairs
 * scope with name.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;

/**
 * @collation.persist true
 * @collation.key 0="scope,name"
 */
public interface Property extends ModelObject {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Back reference to the owning profile; this setter and DiscoveryProfile.setProperties are
   * separate calls, and neither declares an effect on the other.
   */
  DiscoveryProfile getParent() throws AttributeNotSetException;
  void setParent(DiscoveryProfile parent);
  boolean hasParent();

  Scope getScope() throws AttributeNotSetException;
  void setScope(Scope scope);
  boolean hasScope();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
