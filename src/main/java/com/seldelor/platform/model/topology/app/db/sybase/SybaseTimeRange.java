/*
 * Represents a named time range owned by a SybaseServer. Start and end days are held as int and
 * start and end times as String.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SybaseTimeRange extends ManagedSystemElement {

  /**
   * Days and times are separate attributes with their own has methods, so a range may have a day
   * set while its matching time is still unset.
   */
  int getEndDay() throws AttributeNotSetException;
  void setEndDay(int endDay);
  boolean hasEndDay();

  String getEndTime() throws AttributeNotSetException;
  void setEndTime(String endTime);
  boolean hasEndTime();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseServer getParent() throws AttributeNotSetException;
  void setParent(SybaseServer parent);
  boolean hasParent();

  int getStartDay() throws AttributeNotSetException;
  void setStartDay(int startDay);
  boolean hasStartDay();

  String getStartTime() throws AttributeNotSetException;
  void setStartTime(String startTime);
  boolean hasStartTime();
}
