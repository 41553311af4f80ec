/*
 * Extends Function with an array of ComputerSystem objects; HMC builds on it.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Management extends Function {

  ComputerSystem[] getSystems() throws AttributeNotSetException;
  void setSystems(ComputerSystem[] systems);
  boolean hasSystems();
}
