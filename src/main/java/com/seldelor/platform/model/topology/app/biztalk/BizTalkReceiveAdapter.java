/*
 * Declares a named receive adapter with an int count of messages received, getters only.
 * BizTalkGroup and BizTalkHost each hold arrays of them.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface BizTalkReceiveAdapter extends ManagedElement {

  int getMessagesReceived() throws AttributeNotSetException;
  boolean hasMessagesReceived();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
