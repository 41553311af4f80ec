/*
 * Base of the address, range, network and fqdn scope entries, holding a name, a Guid key and an
 * excludes array of other ScopeElement values; its tag keys on keyGuid and name.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table SCPEELMT
 * @collation.key 0="keyGuid,name"
 */
public interface ScopeElement extends ManagedSystemElement {

  /**
   * The type allows excludes to nest, since each excluded element carries its own excludes array.
   */
  ScopeElement[] getExcludes() throws AttributeNotSetException;
  void setExcludes(ScopeElement[] excludes);
  boolean hasExcludes();

  Guid getKeyGuid() throws AttributeNotSetException;
  void setKeyGuid(Guid keyGuid);
  boolean hasKeyGuid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
