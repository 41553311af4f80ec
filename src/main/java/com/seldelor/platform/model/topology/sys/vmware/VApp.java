/*
 * Models an application group with start and stop settings, a waiting-for-guest flag and a link to
 * its data center, which the collation key tag combines with the name.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Application;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.Application
 * @collation.key 0="name,dataCenter"
 */
public interface VApp extends Application {

  /**
   * DataCenter.getVApps is the reverse side of this link, and nothing here keeps the two in step.
   */
  DataCenter getDataCenter() throws AttributeNotSetException;
  void setDataCenter(DataCenter dataCenter);
  boolean hasDataCenter();

  /**
   * Start and stop actions, delays and order are plain ints, with no named codes or units defined
   * here.
   */
  int getStartAction() throws AttributeNotSetException;
  void setStartAction(int startAction);
  boolean hasStartAction();

  int getStartDelay() throws AttributeNotSetException;
  void setStartDelay(int startDelay);
  boolean hasStartDelay();

  int getStartOrder() throws AttributeNotSetException;
  void setStartOrder(int startOrder);
  boolean hasStartOrder();

  int getStopAction() throws AttributeNotSetException;
  void setStopAction(int stopAction);
  boolean hasStopAction();

  int getStopDelay() throws AttributeNotSetException;
  void setStopDelay(int stopDelay);
  boolean hasStopDelay();

  /**
   * A primitive boolean, so hasWaitingForGuest is what separates an unset value from false.
   */
  boolean getWaitingForGuest() throws AttributeNotSetException;
  void setWaitingForGuest(boolean waitingForGuest);
  boolean hasWaitingForGuest();
}
