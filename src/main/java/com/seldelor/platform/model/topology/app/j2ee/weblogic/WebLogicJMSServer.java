package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface WebLogicJMSServer extends J2EEResource {

  int getBytesMaximum() throws AttributeNotSetException;
  void setBytesMaximum(int bytesMaximum);
  boolean hasBytesMaximum();

  boolean getBytesPagingEnabled() throws AttributeNotSetException;
  void setBytesPagingEnabled(boolean bytesPagingEnabled);
  boolean hasBytesPagingEnabled();

  int getBytesThresholdHigh() throws AttributeNotSetException;
  void setBytesThresholdHigh(int bytesThresholdHigh);
  boolean hasBytesThresholdHigh();

  int getBytesThresholdLow() throws AttributeNotSetException;
  void setBytesThresholdLow(int bytesThresholdLow);
  boolean hasBytesThresholdLow();

  WebLogicJMSConnectionFactory[] getConnectionFactories() throws AttributeNotSetException;
  void setConnectionFactories(WebLogicJMSConnectionFactory[] connectionFactories);
  boolean hasConnectionFactories();

  WebLogicJMSDestination[] getDestinations() throws AttributeNotSetException;
  void setDestinations(WebLogicJMSDestination[] destinations);
  boolean hasDestinations();

  int getMessagesMaximum() throws AttributeNotSetException;
  void setMessagesMaximum(int messagesMaximum);
  boolean hasMessagesMaximum();

  boolean getMessagesPagingEnabled() throws AttributeNotSetException;
  void setMessagesPagingEnabled(boolean messagesPagingEnabled);
  boolean hasMessagesPagingEnabled();

  int getMessagesThresholdHigh() throws AttributeNotSetException;
  void setMessagesThresholdHigh(int messagesThresholdHigh);
  boolean hasMessagesThresholdHigh();

  int getMessagesThresholdLow() throws AttributeNotSetException;
  void setMessagesThresholdLow(int messagesThresholdLow);
  boolean hasMessagesThresholdLow();

  WebLogicJMSStore getPagingStore() throws AttributeNotSetException;
  void setPagingStore(WebLogicJMSStore pagingStore);
  boolean hasPagingStore();

  WebLogicJMSSessionPool[] getSessionPools() throws AttributeNotSetException;
  void setSessionPools(WebLogicJMSSessionPool[] sessionPools);
  boolean hasSessionPools();

  WebLogicJMSStore getStore() throws AttributeNotSetException;
  void setStore(WebLogicJMSStore store);
  boolean hasStore();

  WebLogicJMSStore[] getStores() throws AttributeNotSetException;
  void setStores(WebLogicJMSStore[] stores);
  boolean hasStores();
}
