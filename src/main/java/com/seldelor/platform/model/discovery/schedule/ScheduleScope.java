/*
 * Pairs a schedule with a scope and is keyed on both; the schedule side is a plain String while
 * the scope side is a Guid.
 */
package com.seldelor.platform.model.discovery.schedule;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="scopeGuid,scheduleGuid"
 */
public interface ScheduleScope extends ManagedElement {

  String getScheduleGuid() throws AttributeNotSetException;
  void setScheduleGuid(String scheduleGuid);
  boolean hasScheduleGuid();

  Guid getScopeGuid() throws AttributeNotSetException;
  void setScopeGuid(Guid scopeGuid);
  boolean hasScopeGuid();
}
