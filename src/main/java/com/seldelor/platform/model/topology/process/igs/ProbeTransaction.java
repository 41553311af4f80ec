/*
 * Read-only probe transaction with a name and three int attributes: sequence, status and type.
 * Each pairs a getter that declares AttributeNotSetException with a has method.
 */
package com.seldelor.platform.model.topology.process.igs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ProbeTransaction extends ManagedElement {

  String getTransactionName() throws AttributeNotSetException;
  boolean hasTransactionName();

  int getTransactionSequence() throws AttributeNotSetException;
  boolean hasTransactionSequence();

  int getTransactionStatus() throws AttributeNotSetException;
  boolean hasTransactionStatus();

  int getTransactionType() throws AttributeNotSetException;
  boolean hasTransactionType();
}
