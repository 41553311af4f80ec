package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ScopeGroup extends Scope {

  Scope[] getSubScopes() throws AttributeNotSetException;
  void setSubScopes(Scope[] subScopes);
  boolean hasSubScopes();
}
