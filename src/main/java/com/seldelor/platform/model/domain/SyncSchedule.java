/*
 * Read-only schedule with status, held in arrays by CMDBDomain, made of a start time, an interval,
 * a period, a schedule type, a full-sync flag, a status code and a log string.
 */
package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SyncSchedule extends ManagedElement {

  /**
   * interval is an int while startTime is a long, and neither unit is stated here.
   */
  int getInterval() throws AttributeNotSetException;
  boolean hasInterval();

  boolean getIsFullSync() throws AttributeNotSetException;
  boolean hasIsFullSync();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getPeriod() throws AttributeNotSetException;
  boolean hasPeriod();

  long getStartTime() throws AttributeNotSetException;
  boolean hasStartTime();

  String getSyncLog() throws AttributeNotSetException;
  boolean hasSyncLog();

  int getSyncStatus() throws AttributeNotSetException;
  boolean hasSyncStatus();

  int getTypeOfSchedule() throws AttributeNotSetException;
  boolean hasTypeOfSchedule();
}
