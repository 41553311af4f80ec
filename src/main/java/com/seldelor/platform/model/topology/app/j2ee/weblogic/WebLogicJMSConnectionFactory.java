/*
 * Mutable model of a WebLogic JMS connection factory as a managed system element. It holds
 * acknowledge, delivery and overrun policies as Strings, default priority, delay and timing ints,
 * a message maximum, transaction settings and a parent WebLogicJMSServer. Each attribute has a
 * getter declaring AttributeNotSetException, a setter and a has method. The tags mark it
 * persisted, with JNDIName as key 0 and managedSystemName as key 1; managedSystemName is not
 * declared in this interface.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="JNDIName" 1="managedSystemName"
 */
public interface WebLogicJMSConnectionFactory extends ManagedSystemElement {

  /**
   * Policies are free-form Strings, so the setter's parameter type accepts any text.
   */
  String getAcknowledgePolicy() throws AttributeNotSetException;
  void setAcknowledgePolicy(String acknowledgePolicy);
  boolean hasAcknowledgePolicy();

  boolean getAllowCloseInOnMessage() throws AttributeNotSetException;
  void setAllowCloseInOnMessage(boolean allowCloseInOnMessage);
  boolean hasAllowCloseInOnMessage();

  String getDefaultDeliveryMode() throws AttributeNotSetException;
  void setDefaultDeliveryMode(String defaultDeliveryMode);
  boolean hasDefaultDeliveryMode();

  /**
   * The priority, redelivery delay, time to deliver and time to live are plain ints whose types
   * carry no unit or range.
   */
  int getDefaultPriority() throws AttributeNotSetException;
  void setDefaultPriority(int defaultPriority);
  boolean hasDefaultPriority();

  int getDefaultRedeliveryDelay() throws AttributeNotSetException;
  void setDefaultRedeliveryDelay(int defaultRedeliveryDelay);
  boolean hasDefaultRedeliveryDelay();

  int getDefaultTimeToDeliver() throws AttributeNotSetException;
  void setDefaultTimeToDeliver(int defaultTimeToDeliver);
  boolean hasDefaultTimeToDeliver();

  int getDefaultTimeToLive() throws AttributeNotSetException;
  void setDefaultTimeToLive(int defaultTimeToLive);
  boolean hasDefaultTimeToLive();

  /**
   * This attribute is key 0 in the class tags.
   */
  String getJNDIName() throws AttributeNotSetException;
  void setJNDIName(String jndiName);
  boolean hasJNDIName();

  int getMessageMaximum() throws AttributeNotSetException;
  void setMessageMaximum(int messageMaximum);
  boolean hasMessageMaximum();

  String getOverrunPolicy() throws AttributeNotSetException;
  void setOverrunPolicy(String overrunPolicy);
  boolean hasOverrunPolicy();

  /**
   * The parent is a WebLogicJMSServer, the same type WebLogicJMSDestination points to.
   */
  WebLogicJMSServer getParent() throws AttributeNotSetException;
  void setParent(WebLogicJMSServer parent);
  boolean hasParent();

  int getTransactionTimeout() throws AttributeNotSetException;
  void setTransactionTimeout(int transactionTimeout);
  boolean hasTransactionTimeout();

  boolean getUserTransactionsEnabled() throws AttributeNotSetException;
  void setUserTransactionsEnabled(boolean userTransactionsEnabled);
  boolean hasUserTransactionsEnabled();

  boolean getXAConnectionFactoryEnabled() throws AttributeNotSetException;
  void setXAConnectionFactoryEnabled(boolean xaConnectionFactoryEnabled);
  boolean hasXAConnectionFactoryEnabled();
}
