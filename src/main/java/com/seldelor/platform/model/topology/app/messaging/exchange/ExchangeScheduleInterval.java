/*
 * Describes one window by separate int day-of-week, hour, minute and time-zone fields for its
 * start and its end, and ties it to a public folder and a storage group. No setters are declared,
 * so the interval can only be read through these getters.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ExchangeScheduleInterval extends ManagedElement {

  /**
   * Each end field has its own has check, so test all four before combining them into the window's
   * close.
   */
  int getEndDayOfWeek() throws AttributeNotSetException;
  boolean hasEndDayOfWeek();

  int getEndHour() throws AttributeNotSetException;
  boolean hasEndHour();

  int getEndMinute() throws AttributeNotSetException;
  boolean hasEndMinute();

  int getEndTimeZone() throws AttributeNotSetException;
  boolean hasEndTimeZone();

  ExchangePublicFolder getPublicFolder() throws AttributeNotSetException;
  boolean hasPublicFolder();

  int getStartDayOfWeek() throws AttributeNotSetException;
  boolean hasStartDayOfWeek();

  int getStartHour() throws AttributeNotSetException;
  boolean hasStartHour();

  int getStartMinute() throws AttributeNotSetException;
  boolean hasStartMinute();

  int getStartTimeZone() throws AttributeNotSetException;
  boolean hasStartTimeZone();

  ExchangeStorageGroup getStorageGroup() throws AttributeNotSetException;
  boolean hasStorageGroup();
}
