/*
 * Gives a read-only view of the day and night agent limits of a managed element; each getter
 * declares AttributeNotSetException and is paired with a has-method for a presence check, start
 * and end times and percentages come back as strings, and execution times and concurrent-agent
 * counts come back as primitive ints that can never be null.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AgentManager extends ManagedElement {

  String getDayEndTime() throws AttributeNotSetException;
  boolean hasDayEndTime();

  String getDayStartTime() throws AttributeNotSetException;
  boolean hasDayStartTime();

  /**
   * The percentage is typed as a String, so any numeric comparison against it needs the caller to
   * parse it first.
   */
  String getDaytimeParametersMaxPercentageBeforeBusy() throws AttributeNotSetException;
  boolean hasDaytimeParametersMaxPercentageBeforeBusy();

  int getMaxDayLotusScriptJavaExecutionTime() throws AttributeNotSetException;
  boolean hasMaxDayLotusScriptJavaExecutionTime();

  int getMaxNightLotusScriptJavaExecutionTime() throws AttributeNotSetException;
  boolean hasMaxNightLotusScriptJavaExecutionTime();

  String getNightEndTime() throws AttributeNotSetException;
  boolean hasNightEndTime();

  String getNightStartTime() throws AttributeNotSetException;
  boolean hasNightStartTime();

  String getNighttimeParametersMaxPercentageBeforeBusy() throws AttributeNotSetException;
  boolean hasNighttimeParametersMaxPercentageBeforeBusy();

  String getRefreshAgentCache() throws AttributeNotSetException;
  boolean hasRefreshAgentCache();

  int getSetDayMaxConcurrentAgents() throws AttributeNotSetException;
  boolean hasSetDayMaxConcurrentAgents();

  int getSetNightMaxConcurrentAgents() throws AttributeNotSetException;
  boolean hasSetNightMaxConcurrentAgents();

  String getSetNightStartTime() throws AttributeNotSetException;
  boolean hasSetNightStartTime();
}
