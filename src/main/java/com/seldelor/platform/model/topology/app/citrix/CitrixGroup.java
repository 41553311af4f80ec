/*
 * Models a Citrix group as a collection belonging to one account authority, with an int account
 * type and the applications published to it. Two key tags are given: accountType with name, and
 * active with name.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="accountType,name" 1="active,name"
 */
public interface CitrixGroup extends Collection {

  CitrixAccountAuthority getAccountAuthority() throws AttributeNotSetException;
  void setAccountAuthority(CitrixAccountAuthority accountAuthority);
  boolean hasAccountAuthority();

  int getAccountType() throws AttributeNotSetException;
  void setAccountType(int accountType);
  boolean hasAccountType();

  CitrixApplication[] getCitrixApplications() throws AttributeNotSetException;
  void setCitrixApplications(CitrixApplication[] citrixApplications);
  boolean hasCitrixApplications();
}
