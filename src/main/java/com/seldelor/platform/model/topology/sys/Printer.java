/*
 * Adds a read-only array of printer queues to Function. No setter is declared, so through this
 * type the queues can only be read.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Printer extends Function {

  PrinterQueue[] getPrinterQueues() throws AttributeNotSetException;
  boolean hasPrinterQueues();
}
