/*
 * Read-only transaction service settings, made up of timeouts, limits and a heuristics flag, each
 * exposed through a getter that declares AttributeNotSetException and a has check.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface WebSphereTransactionService extends ManagedElement {

  /**
   * Every numeric value here is a primitive int, so an unset value is reported only by the
   * exception or by the has methods.
   */
  int getAbandonTimeout() throws AttributeNotSetException;
  boolean hasAbandonTimeout();

  int getBeforeCompletionIterationLimit() throws AttributeNotSetException;
  boolean hasBeforeCompletionIterationLimit();

  boolean getForgeHeuristics() throws AttributeNotSetException;
  boolean hasForgeHeuristics();

  int getMaxSimultaneousTx() throws AttributeNotSetException;
  boolean hasMaxSimultaneousTx();

  int getMaxUniqueNameStats() throws AttributeNotSetException;
  boolean hasMaxUniqueNameStats();

  int getTxTimeout() throws AttributeNotSetException;
  boolean hasTxTimeout();
}
