/*
 * Models transaction settings for a WebLogic domain: timeouts, limits and a heuristics flag, with
 * the domain as parent. Its key tag lists parent then managedSystemName, so unlike the JMS types
 * the record is identified by its domain rather than by a name.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent" 1="managedSystemName"
 */
public interface WebLogicJTA extends ManagedSystemElement {

  int getAbandonTimeout() throws AttributeNotSetException;
  void setAbandonTimeout(int abandonTimeout);
  boolean hasAbandonTimeout();

  int getBeforeCompletionIterationLimit() throws AttributeNotSetException;
  void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit);
  boolean hasBeforeCompletionIterationLimit();

  boolean getForgeHeuristics() throws AttributeNotSetException;
  void setForgeHeuristics(boolean forgeHeuristics);
  boolean hasForgeHeuristics();

  int getMaxSimultaneousTx() throws AttributeNotSetException;
  void setMaxSimultaneousTx(int maxSimultaneousTx);
  boolean hasMaxSimultaneousTx();

  int getMaxUniqueNameStats() throws AttributeNotSetException;
  void setMaxUniqueNameStats(int maxUniqueNameStats);
  boolean hasMaxUniqueNameStats();

  WebLogicDomain getParent() throws AttributeNotSetException;
  void setParent(WebLogicDomain parent);
  boolean hasParent();

  /**
   * Like every int attribute here, this one is bounded only by the int range, up to 2147483647, in
   * this interface.
   */
  int getTxTimeout() throws AttributeNotSetException;
  void setTxTimeout(int txTimeout);
  boolean hasTxTimeout();
}
