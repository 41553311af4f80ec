/*
 * A read-only schedule description that carries a cron expression, a minute interval, a misfire
 * limit, an execution group id, an internal id and a name.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface PatternSchedule extends ManagedElement {

  String getCronExpression() throws AttributeNotSetException;
  boolean hasCronExpression();

  String getExecutionGroupId() throws AttributeNotSetException;
  boolean hasExecutionGroupId();

  String getInternalId() throws AttributeNotSetException;
  boolean hasInternalId();

  /**
   * An int count of minutes, so hasIntervalInMinutes tells an unset interval from zero.
   */
  int getIntervalInMinutes() throws AttributeNotSetException;
  boolean hasIntervalInMinutes();

  int getMisfireLimit() throws AttributeNotSetException;
  boolean hasMisfireLimit();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
