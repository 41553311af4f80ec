/*
 * Models a JMS session pool owned by a JMS server. The server reaches it through getSessionPools,
 * and the pool points back through its parent attribute. The key tag lists name then
 * managedSystemName, so the name takes part in its identity. The connection factory is held as a
 * string, not as a link to a connection factory object.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface WebLogicJMSSessionPool extends ManagedSystemElement {

  String getAcknowledgeMode() throws AttributeNotSetException;
  void setAcknowledgeMode(String acknowledgeMode);
  boolean hasAcknowledgeMode();

  String getConnectionFactory() throws AttributeNotSetException;
  void setConnectionFactory(String connectionFactory);
  boolean hasConnectionFactory();

  String getListenerClass() throws AttributeNotSetException;
  void setListenerClass(String listenerClass);
  boolean hasListenerClass();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebLogicJMSServer getParent() throws AttributeNotSetException;
  void setParent(WebLogicJMSServer parent);
  boolean hasParent();

  int getSessionMaximum() throws AttributeNotSetException;
  void setSessionMaximum(int sessionMaximum);
  boolean hasSessionMaximum();

  boolean getTransacted() throws AttributeNotSetException;
  void setTransacted(boolean transacted);
  boolean hasTransacted();
}
