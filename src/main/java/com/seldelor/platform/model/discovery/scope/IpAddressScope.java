/*
 * ScopeElement for one IP address string; the key tag pairs ip with the inherited keyGuid, and no
 * format check is declared.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.scope.ScopeElement
 * @collation.key 0="ip,keyGuid"
 */
public interface IpAddressScope extends ScopeElement {

  String getIp() throws AttributeNotSetException;
  void setIp(String ip);
  boolean hasIp();
}
