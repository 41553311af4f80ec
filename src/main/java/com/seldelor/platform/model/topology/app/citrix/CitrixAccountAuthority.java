/*
 * Models an account authority as a persisted managed element keyed by its type and name, linking
 * the Citrix groups and users it holds; each attribute has a getter that declares
 * AttributeNotSetException, a setter and a has check.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="authorityType,authorityName"
 */
public interface CitrixAccountAuthority extends ManagedSystemElement {

  String getAuthorityName() throws AttributeNotSetException;
  void setAuthorityName(String authorityName);
  boolean hasAuthorityName();

  String getAuthorityType() throws AttributeNotSetException;
  void setAuthorityType(String authorityType);
  boolean hasAuthorityType();

  CitrixGroup[] getGroup() throws AttributeNotSetException;
  void setGroup(CitrixGroup[] group);
  boolean hasGroup();

  CitrixUser[] getUser() throws AttributeNotSetException;
  void setUser(CitrixUser[] user);
  boolean hasUser();
}
