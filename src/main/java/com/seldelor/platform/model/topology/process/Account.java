/*
 * Organizational entity with two settable names, account name and short name, each with a has-test
 * to check before reading.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Account extends OrganizationalEntity {

  String getAccountName() throws AttributeNotSetException;
  void setAccountName(String accountName);
  boolean hasAccountName();

  String getShortName() throws AttributeNotSetException;
  void setShortName(String shortName);
  boolean hasShortName();
}
