/*
 * An IDS instance alias with an alias name, a service name and a protocol held as a boxed Integer.
 * It is listed by IDSInstance.getAliases and is read-only here.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSAlias extends ManagedElement {

  String getAliasName() throws AttributeNotSetException;
  boolean hasAliasName();

  Integer getProtocol() throws AttributeNotSetException;
  boolean hasProtocol();

  String getServiceName() throws AttributeNotSetException;
  boolean hasServiceName();
}
