/*
 * ScopeElement that adds one settable fqdn string, keyed together with the inherited keyGuid.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.scope.ScopeElement
 * @collation.key 0="keyGuid,fqdn"
 */
public interface FqdnScope extends ScopeElement {

  String getFqdn() throws AttributeNotSetException;
  void setFqdn(String fqdn);
  boolean hasFqdn();
}
