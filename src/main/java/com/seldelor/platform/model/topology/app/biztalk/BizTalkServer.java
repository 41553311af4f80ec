/*
 * Extends AppServer with a getter-only array of BizTalkHostInstance entries, each of which points
 * back to its server through getServer.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface BizTalkServer extends AppServer {

  BizTalkHostInstance[] getHostInstances() throws AttributeNotSetException;
  boolean hasHostInstances();
}
