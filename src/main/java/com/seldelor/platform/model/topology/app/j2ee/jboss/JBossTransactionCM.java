/*
 * A J2EEResource describing transaction settings: lookup name, security domain, transaction
 * manager name, timeout, flags for local transactions and for tracking connections by transaction,
 * a state string and an instance value.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossTransactionCM extends J2EEResource {

  /**
   * getInstance returns a String here, while JBossPersistenceManager and JBossMessageCache declare
   * it as an int.
   */
  String getInstance() throws AttributeNotSetException;
  boolean hasInstance();

  String getJNDIName() throws AttributeNotSetException;
  boolean hasJNDIName();

  boolean getLocalTransactions() throws AttributeNotSetException;
  boolean hasLocalTransactions();

  String getSecurityDomain() throws AttributeNotSetException;
  boolean hasSecurityDomain();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  boolean getTrackConnectionsByTx() throws AttributeNotSetException;
  boolean hasTrackConnectionsByTx();

  String getTransactionManager() throws AttributeNotSetException;
  boolean hasTransactionManager();

  int getTransactionTimeout() throws AttributeNotSetException;
  boolean hasTransactionTimeout();
}
