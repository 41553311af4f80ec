/*
 * Holds start and stop settings for a group: action, delay and order as ints, plus a
 * waiting-for-guest flag. Each has a getter, setter and has check.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="startOrder,startAction,stopAction"
 */
public interface StartupGroup extends ModelObject {

  int getStartAction() throws AttributeNotSetException;
  void setStartAction(int startAction);
  boolean hasStartAction();

  /**
   * Start and stop delays are plain ints, and no unit is declared for them here.
   */
  int getStartDelay() throws AttributeNotSetException;
  void setStartDelay(int startDelay);
  boolean hasStartDelay();

  /**
   * Start order, start action and stop action are listed together in the single collation key
   * entry, so changing any of the three changes that key's value.
   */
  int getStartOrder() throws AttributeNotSetException;
  void setStartOrder(int startOrder);
  boolean hasStartOrder();

  int getStopAction() throws AttributeNotSetException;
  void setStopAction(int stopAction);
  boolean hasStopAction();

  int getStopDelay() throws AttributeNotSetException;
  void setStopDelay(int stopDelay);
  boolean hasStopDelay();

  boolean getWaitingForGuest() throws AttributeNotSetException;
  void setWaitingForGuest(boolean waitingForGuest);
  boolean hasWaitingForGuest();
}
