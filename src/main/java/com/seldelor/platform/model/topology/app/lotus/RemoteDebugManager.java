/*
 * Holds three remote-debug settings of a managed element, all primitive ints, each read through a
 * getter that declares AttributeNotSetException after its has-method has confirmed presence.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface RemoteDebugManager extends ManagedElement {

  int getAgentWaitAtStartTime() throws AttributeNotSetException;
  boolean hasAgentWaitAtStartTime();

  int getAllowRemoteDebuggingOnThisServer() throws AttributeNotSetException;
  boolean hasAllowRemoteDebuggingOnThisServer();

  int getTurnoffRemoteDebugAfter() throws AttributeNotSetException;
  boolean hasTurnoffRemoteDebugAfter();
}
