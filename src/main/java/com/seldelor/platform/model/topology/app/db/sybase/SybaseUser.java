/*
 * Models a database user that belongs to a SybaseDatabase and is keyed by name. It links to a
 * SybaseLogin, the same type the SybaseServer lists in its logins array.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseUser extends ManagedSystemElement {

  SybaseLogin getLogin() throws AttributeNotSetException;
  void setLogin(SybaseLogin login);
  boolean hasLogin();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseDatabase getParent() throws AttributeNotSetException;
  void setParent(SybaseDatabase parent);
  boolean hasParent();
}
