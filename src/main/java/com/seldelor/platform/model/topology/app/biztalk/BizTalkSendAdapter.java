/*
 * Declares a named send adapter with an int count of messages sent, getters only, held in arrays
 * by BizTalkGroup and BizTalkHost.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface BizTalkSendAdapter extends ManagedElement {

  int getMessagesSent() throws AttributeNotSetException;
  boolean hasMessagesSent();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
