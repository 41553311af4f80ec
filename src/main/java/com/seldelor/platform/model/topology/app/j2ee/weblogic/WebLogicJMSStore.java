/*
 * Base model for JMS stores, extended by the file and JDBC variants. It carries a name and a
 * parent JMS server, and its key tag lists name then managedSystemName.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface WebLogicJMSStore extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebLogicJMSServer getParent() throws AttributeNotSetException;
  void setParent(WebLogicJMSServer parent);
  boolean hasParent();
}
