/*
 * Models a single fqdn string on a ManagedSystemElement; fqdn is also the only attribute named in
 * collation key 0.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="fqdn"
 */
public interface Fqdn extends ManagedSystemElement {

  String getFqdn() throws AttributeNotSetException;
  void setFqdn(String fqdn);
  boolean hasFqdn();
}
