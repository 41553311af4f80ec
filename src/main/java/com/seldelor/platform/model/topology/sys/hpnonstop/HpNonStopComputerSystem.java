/*
 * Describes a NonStop computer system with two String node-number attributes. Unlike the other
 * interfaces here, each has a setter as well as a has/get pair.
 */
package com.seldelor.platform.model.topology.sys.hpnonstop;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 */
public interface HpNonStopComputerSystem extends ComputerSystem {

  String getCurrentSysNN() throws AttributeNotSetException;
  /**
   * This setter stores the value later returned by getCurrentSysNN.
   */
  void setCurrentSysNN(String currentSysNN);
  boolean hasCurrentSysNN();

  String getExpandNodeNumber() throws AttributeNotSetException;
  /**
   * The expand node number is a String, not an int.
   */
  void setExpandNodeNumber(String expandNodeNumber);
  boolean hasExpandNodeNumber();
}
