/*
 * Models an accepted domain as a ManagedElement whose name, default flag, distinguished name and
 * type are each read through a getter declaring AttributeNotSetException, paired with a
 * has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AcceptedDomain extends ManagedElement {

  String getAcceptedDomainName() throws AttributeNotSetException;
  boolean hasAcceptedDomainName();

  boolean getDefault() throws AttributeNotSetException;
  boolean hasDefault();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  /**
   * Separate from getAcceptedDomainName: both are independent String attributes, each with its own
   * has-method.
   */
  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  /**
   * Domain type is a raw int, and this interface defines no constants for its values.
   */
  int getDomainType() throws AttributeNotSetException;
  boolean hasDomainType();
}
