/*
 * Holds the transaction-log settings of a managed element, with the logging style and log path as
 * strings and four further settings, transaction logging itself among them, as primitive ints.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DominoTransactionLogging extends ManagedElement {

  int getAutomaticFixupOfCorruptDatabases() throws AttributeNotSetException;
  boolean hasAutomaticFixupOfCorruptDatabases();

  String getLoggingStyle() throws AttributeNotSetException;
  boolean hasLoggingStyle();

  String getLogPath() throws AttributeNotSetException;
  boolean hasLogPath();

  int getQuotaEnforcement() throws AttributeNotSetException;
  boolean hasQuotaEnforcement();

  int getRuntimeRestartPerformance() throws AttributeNotSetException;
  boolean hasRuntimeRestartPerformance();

  int getTransactionLogging() throws AttributeNotSetException;
  boolean hasTransactionLogging();
}
