/*
 * Mutable model of a WebLogic JMS destination as a managed system element, with paging and store
 * switches, a JNDI name and a parent WebLogicJMSServer. Its tags use the same JNDIName and
 * managedSystemName key pair as the connection factory.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="JNDIName" 1="managedSystemName"
 */
public interface WebLogicJMSDestination extends ManagedSystemElement {

  /**
   * Bytes paging and messages paging are independent flags, each with its own has method.
   */
  boolean getBytesPagingEnabled() throws AttributeNotSetException;
  void setBytesPagingEnabled(boolean bytesPagingEnabled);
  boolean hasBytesPagingEnabled();

  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  boolean getMessagesPagingEnabled() throws AttributeNotSetException;
  void setMessagesPagingEnabled(boolean messagesPagingEnabled);
  boolean hasMessagesPagingEnabled();

  WebLogicJMSServer getParent() throws AttributeNotSetException;
  void setParent(WebLogicJMSServer parent);
  boolean hasParent();

  boolean getStoreEnabled() throws AttributeNotSetException;
  void setStoreEnabled(boolean storeEnabled);
  boolean hasStoreEnabled();
}
