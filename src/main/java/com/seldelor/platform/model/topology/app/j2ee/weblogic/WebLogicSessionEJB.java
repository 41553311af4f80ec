/*
 * Models a session bean as a WebLogic EJB with session type and transaction type strings. Its base
 * tag names J2EEComponent rather than WebLogicEJB.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEComponent
 */
public interface WebLogicSessionEJB extends WebLogicEJB {

  String getSessionType() throws AttributeNotSetException;
  void setSessionType(String sessionType);
  boolean hasSessionType();

  String getTransactionType() throws AttributeNotSetException;
  void setTransactionType(String transactionType);
  boolean hasTransactionType();
}
