/*
 * Scope that also holds an array of sub-scopes, so groups can nest; its tag stores it under the
 * Scope base.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.scope.Scope
 */
public interface ScopeGroup extends Scope {

  Scope[] getSubScopes() throws AttributeNotSetException;
  void setSubScopes(Scope[] subScopes);
  boolean hasSubScopes();
}
