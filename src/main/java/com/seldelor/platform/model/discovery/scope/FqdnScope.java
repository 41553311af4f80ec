package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FqdnScope extends ScopeElement {

  String getFqdn() throws AttributeNotSetException;
  void setFqdn(String fqdn);
  boolean hasFqdn();
}
