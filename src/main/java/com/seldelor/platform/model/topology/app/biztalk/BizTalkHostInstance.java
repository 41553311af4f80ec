/*
 * Declares a WindowsService subtype that links one BizTalkHost to one BizTalkServer and exposes
 * counters. BizTalkServer and BizTalkHost each list these instances.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

public interface BizTalkHostInstance extends WindowsService {

  /**
   * The document counters and throttledReceiveBatches are int values with getters only, so they
   * cannot be written through this interface.
   */
  int getDocumentsProcessed() throws AttributeNotSetException;
  boolean hasDocumentsProcessed();

  int getDocumentsReceived() throws AttributeNotSetException;
  boolean hasDocumentsReceived();

  int getDocumentsSuspended() throws AttributeNotSetException;
  boolean hasDocumentsSuspended();

  BizTalkHost getHost() throws AttributeNotSetException;
  boolean hasHost();

  BizTalkServer getServer() throws AttributeNotSetException;
  boolean hasServer();

  int getThrottledReceiveBatches() throws AttributeNotSetException;
  boolean hasThrottledReceiveBatches();
}
