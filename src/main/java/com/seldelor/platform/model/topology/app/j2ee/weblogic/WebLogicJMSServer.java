/*
 * Models a JMS server as a J2EE resource. It holds paired byte and message limits, high and low
 * thresholds for each, and a paging flag for each. It also links to the connection factories,
 * destinations, session pools and stores the server holds. Stores and session pools refer back to
 * this type through their own parent attribute, which gives a two-way link with a setter on each
 * side. Every attribute is a get, set and has trio whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface WebLogicJMSServer extends J2EEResource {

  /**
   * The getter returns a primitive long, so an unset value cannot come back as null; guard with
   * hasBytesMaximum or catch AttributeNotSetException.
   */
  long getBytesMaximum() throws AttributeNotSetException;
  void setBytesMaximum(long bytesMaximum);
  boolean hasBytesMaximum();

  boolean getBytesPagingEnabled() throws AttributeNotSetException;
  void setBytesPagingEnabled(boolean bytesPagingEnabled);
  boolean hasBytesPagingEnabled();

  long getBytesThresholdHigh() throws AttributeNotSetException;
  void setBytesThresholdHigh(long bytesThresholdHigh);
  boolean hasBytesThresholdHigh();

  long getBytesThresholdLow() throws AttributeNotSetException;
  void setBytesThresholdLow(long bytesThresholdLow);
  boolean hasBytesThresholdLow();

  /**
   * Collections are whole arrays with no add or remove method, so adding one factory means
   * building a new array and passing it to the setter.
   */
  WebLogicJMSConnectionFactory[] getConnectionFactories() throws AttributeNotSetException;
  void setConnectionFactories(WebLogicJMSConnectionFactory[] connectionFactories);
  boolean hasConnectionFactories();

  WebLogicJMSDestination[] getDestinations() throws AttributeNotSetException;
  void setDestinations(WebLogicJMSDestination[] destinations);
  boolean hasDestinations();

  long getMessagesMaximum() throws AttributeNotSetException;
  void setMessagesMaximum(long messagesMaximum);
  boolean hasMessagesMaximum();

  boolean getMessagesPagingEnabled() throws AttributeNotSetException;
  void setMessagesPagingEnabled(boolean messagesPagingEnabled);
  boolean hasMessagesPagingEnabled();

  long getMessagesThresholdHigh() throws AttributeNotSetException;
  void setMessagesThresholdHigh(long messagesThresholdHigh);
  boolean hasMessagesThresholdHigh();

  long getMessagesThresholdLow() throws AttributeNotSetException;
  void setMessagesThresholdLow(long messagesThresholdLow);
  boolean hasMessagesThresholdLow();

  WebLogicJMSStore getPagingStore() throws AttributeNotSetException;
  void setPagingStore(WebLogicJMSStore pagingStore);
  boolean hasPagingStore();

  WebLogicJMSSessionPool[] getSessionPools() throws AttributeNotSetException;
  void setSessionPools(WebLogicJMSSessionPool[] sessionPools);
  boolean hasSessionPools();

  /**
   * This single store is a separate attribute from the stores array and the paging store, and each
   * of the three has its own setter.
   */
  WebLogicJMSStore getStore() throws AttributeNotSetException;
  void setStore(WebLogicJMSStore store);
  boolean hasStore();

  WebLogicJMSStore[] getStores() throws AttributeNotSetException;
  void setStores(WebLogicJMSStore[] stores);
  boolean hasStores();
}
