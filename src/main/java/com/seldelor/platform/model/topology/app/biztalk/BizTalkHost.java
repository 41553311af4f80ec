/*
 * Declares a host element that groups its applications, host instances, and receive and send
 * adapters under a name, with getters only. BizTalkHostInstance points back to its host through
 * getHost, and BizTalkGroup lists hosts as an array.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface BizTalkHost extends ManagedElement {

  BiztalkApplication[] getApplications() throws AttributeNotSetException;
  boolean hasApplications();

  BizTalkHostInstance[] getHostInstances() throws AttributeNotSetException;
  boolean hasHostInstances();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  BizTalkReceiveAdapter[] getReceiveAdapters() throws AttributeNotSetException;
  boolean hasReceiveAdapters();

  BizTalkSendAdapter[] getSendAdapters() throws AttributeNotSetException;
  boolean hasSendAdapters();
}
