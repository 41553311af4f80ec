/*
 * Read-only JTA resource view with two int limits, each a getter declaring
 * AttributeNotSetException paired with a boolean has method; no setters are declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJTAResource extends J2EEResource {

  int getMaxConcurrentTransactions() throws AttributeNotSetException;
  boolean hasMaxConcurrentTransactions();

  int getTransactionTimeout() throws AttributeNotSetException;
  boolean hasTransactionTimeout();
}
