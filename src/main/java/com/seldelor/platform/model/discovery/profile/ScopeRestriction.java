/*
 * Links a Guid key to a Scope, with its tag naming table SCPEREST and keying on keyGuid;
 * DiscoveryProfile holds arrays of these.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;

/**
 * @collation.persist true
 * @collation.table SCPEREST
 * @collation.key 0="keyGuid"
 */
public interface ScopeRestriction extends ModelObject {

  Guid getKeyGuid() throws AttributeNotSetException;
  void setKeyGuid(Guid keyGuid);
  boolean hasKeyGuid();

  Scope getScope() throws AttributeNotSetException;
  void setScope(Scope scope);
  boolean hasScope();
}
