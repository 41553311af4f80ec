/*
 * Declares a persisted limit under a SybaseServer that is tied to a SybaseTimeRange, a login and
 * an application name. It holds a limit type, a value, a scope, an exceeded action and two
 * enforcement flags. Key 0 pairs timeRange with login, and key 1 pairs timeRange with appName.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="timeRange,login" 1="timeRange,appName"
 */
public interface SybaseResourceLimitation extends ManagedSystemElement {

  /**
   * appName feeds key 1 together with timeRange.
   */
  String getAppName() throws AttributeNotSetException;
  void setAppName(String appName);
  boolean hasAppName();

  /**
   * The two enforcement flags are separate booleans, so one limit can record either, both or
   * neither.
   */
  boolean getIsEnforcedDuringExecution() throws AttributeNotSetException;
  void setIsEnforcedDuringExecution(boolean isEnforcedDuringExecution);
  boolean hasIsEnforcedDuringExecution();

  boolean getIsEnforcedPriorToExecution() throws AttributeNotSetException;
  void setIsEnforcedPriorToExecution(boolean isEnforcedPriorToExecution);
  boolean hasIsEnforcedPriorToExecution();

  /**
   * limitationExceededAction and limitType are int codes not defined in this interface.
   */
  int getLimitationExceededAction() throws AttributeNotSetException;
  void setLimitationExceededAction(int limitationExceededAction);
  boolean hasLimitationExceededAction();

  String getLimitationScope() throws AttributeNotSetException;
  void setLimitationScope(String limitationScope);
  boolean hasLimitationScope();

  int getLimitType() throws AttributeNotSetException;
  void setLimitType(int limitType);
  boolean hasLimitType();

  int getLimitValue() throws AttributeNotSetException;
  void setLimitValue(int limitValue);
  boolean hasLimitValue();

  /**
   * login feeds key 0 together with timeRange.
   */
  SybaseLogin getLogin() throws AttributeNotSetException;
  void setLogin(SybaseLogin login);
  boolean hasLogin();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  /**
   * timeRange appears in both keys, so it is part of every key this type declares.
   */
  SybaseTimeRange getTimeRange() throws AttributeNotSetException;
  void setTimeRange(SybaseTimeRange timeRange);
  boolean hasTimeRange();
}
