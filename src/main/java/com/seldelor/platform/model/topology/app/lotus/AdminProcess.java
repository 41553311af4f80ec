/*
 * Exposes read-only scheduling and limit settings of a managed element as paired accessors; each
 * getter is declared to throw AttributeNotSetException and has a matching has-method that a caller
 * can test first to avoid that exception, and times come back as strings while counts are ints and
 * the interval is a boxed Long.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AdminProcess extends ManagedElement {

  String getExecuteOnceADayRequestsAt() throws AttributeNotSetException;
  boolean hasExecuteOnceADayRequestsAt();

  /**
   * This is a boxed Long, unlike the primitive int getters below, so the type alone does not rule
   * out a null result.
   */
  Long getInterval() throws AttributeNotSetException;
  boolean hasInterval();

  String getIntervalBetweenPurgingMailFileAndStoring() throws AttributeNotSetException;
  boolean hasIntervalBetweenPurgingMailFileAndStoring();

  String getMailFileMoveExpireAfter() throws AttributeNotSetException;
  boolean hasMailFileMoveExpireAfter();

  int getMaxNThreads() throws AttributeNotSetException;
  boolean hasMaxNThreads();

  String getRestartAdminProcessAt() throws AttributeNotSetException;
  boolean hasRestartAdminProcessAt();

  String getStartDelayedExecution() throws AttributeNotSetException;
  boolean hasStartDelayedExecution();

  String getStartDelayedExecutionAt() throws AttributeNotSetException;
  boolean hasStartDelayedExecutionAt();

  int getStoreAdminProcessLogEntries() throws AttributeNotSetException;
  boolean hasStoreAdminProcessLogEntries();

  String getSuspendAdminProcessAt() throws AttributeNotSetException;
  boolean hasSuspendAdminProcessAt();
}
