/*
 * Persisted record of one discovery run, keyed by discoverRunId per the tags. It holds what caused
 * and started the run, its profile, server and scope elements, its start and end times, status,
 * termination type and a progress log. Every attribute has a getter, a setter and a has-check.
 */
package com.seldelor.platform.model.discovery;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table DISCRUN
 * @collation.key 0="discoverRunId"
 */
public interface DiscoveryRun extends ManagedSystemElement {

  String getCause() throws AttributeNotSetException;
  void setCause(String cause);
  boolean hasCause();

  /**
   * This int is the attribute that the key tag names as key 0.
   */
  int getDiscoverRunId() throws AttributeNotSetException;
  void setDiscoverRunId(int discoverRunId);
  boolean hasDiscoverRunId();

  String getDiscoveryProfile() throws AttributeNotSetException;
  void setDiscoveryProfile(String discoveryProfile);
  boolean hasDiscoveryProfile();

  String getDiscoveryProgressLog() throws AttributeNotSetException;
  void setDiscoveryProgressLog(String discoveryProgressLog);
  boolean hasDiscoveryProgressLog();

  /**
   * endTime and startTime are independent longs with separate has-checks, so a set startTime can
   * sit beside an unset endTime.
   */
  long getEndTime() throws AttributeNotSetException;
  void setEndTime(long endTime);
  boolean hasEndTime();

  String getInitiator() throws AttributeNotSetException;
  void setInitiator(String initiator);
  boolean hasInitiator();

  String getRunName() throws AttributeNotSetException;
  void setRunName(String runName);
  boolean hasRunName();

  int getRunType() throws AttributeNotSetException;
  void setRunType(int runType);
  boolean hasRunType();

  /**
   * A primitive boolean, so use hasScheduled to tell false apart from never set.
   */
  boolean getScheduled() throws AttributeNotSetException;
  void setScheduled(boolean scheduled);
  boolean hasScheduled();

  /**
   * Scope elements are set and read as a whole array, not one element at a time.
   */
  ScopeElement[] getScopeElements() throws AttributeNotSetException;
  void setScopeElements(ScopeElement[] scopeElements);
  boolean hasScopeElements();

  String getServerId() throws AttributeNotSetException;
  void setServerId(String serverId);
  boolean hasServerId();

  long getStartTime() throws AttributeNotSetException;
  void setStartTime(long startTime);
  boolean hasStartTime();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  int getTerminationType() throws AttributeNotSetException;
  void setTerminationType(int terminationType);
  boolean hasTerminationType();
}
