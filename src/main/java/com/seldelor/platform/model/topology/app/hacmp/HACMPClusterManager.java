/*
 * An AppServer for the cluster manager on one HACMPNode, with an int currentState. HACMPNode
 * refers back to it through getClusterManager, so both links need setting.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface HACMPClusterManager extends AppServer {

  int getCurrentState() throws AttributeNotSetException;
  void setCurrentState(int currentState);
  boolean hasCurrentState();

  HACMPNode getHacmpnode() throws AttributeNotSetException;
  void setHacmpnode(HACMPNode hacmpnode);
  boolean hasHacmpnode();
}
