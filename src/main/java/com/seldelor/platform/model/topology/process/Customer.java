/*
 * Organizational entity exposing, read-only, a customer name and the array of Account objects
 * belonging to it.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Customer extends OrganizationalEntity {

  Account[] getAccounts() throws AttributeNotSetException;
  boolean hasAccounts();

  String getCustomerName() throws AttributeNotSetException;
  boolean hasCustomerName();
}
