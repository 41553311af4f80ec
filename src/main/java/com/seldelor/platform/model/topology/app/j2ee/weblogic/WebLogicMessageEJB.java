/*
 * Models a message-driven bean as a WebLogic EJB, adding a selector, a subscription durability and
 * a transaction type as free strings that no value set restricts here. Its base tag names
 * J2EEComponent rather than the direct supertype WebLogicEJB.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface WebLogicMessageEJB extends WebLogicEJB {

  String getMessageSelector() throws AttributeNotSetException;
  void setMessageSelector(String messageSelector);
  boolean hasMessageSelector();

  String getSubscriptionDurability() throws AttributeNotSetException;
  void setSubscriptionDurability(String subscriptionDurability);
  boolean hasSubscriptionDurability();

  String getTransactionType() throws AttributeNotSetException;
  void setTransactionType(String transactionType);
  boolean hasTransactionType();
}
