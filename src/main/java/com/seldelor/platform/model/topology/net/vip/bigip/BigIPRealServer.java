/*
 * A RealServer with three more read-only values: an int member priority, a long member ratio, and
 * the name of its server group as a string rather than a reference.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.RealServer;

public interface BigIPRealServer extends RealServer {

  int getMemberPriority() throws AttributeNotSetException;
  boolean hasMemberPriority();

  long getMemberRatio() throws AttributeNotSetException;
  boolean hasMemberRatio();

  String getRealServerGroupName() throws AttributeNotSetException;
  boolean hasRealServerGroupName();
}
