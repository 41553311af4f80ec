/*
 * Propagator configuration that adds four read-only ints to the inherited category, level, class
 * name and flags: an app-server propagation setting, two propagation deltas and a merge threshold
 * percentage.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ComputerSystemPropagatorConfiguration extends PropagatorConfiguration {

  /**
   * Read hasAppServerPropagation first, because this getter declares AttributeNotSetException when
   * the value is unset.
   */
  int getAppServerPropagation() throws AttributeNotSetException;
  boolean hasAppServerPropagation();

  int getDependentAppServerPropagationDelta() throws AttributeNotSetException;
  boolean hasDependentAppServerPropagationDelta();

  int getDirectAppServerPropagationDelta() throws AttributeNotSetException;
  boolean hasDirectAppServerPropagationDelta();

  int getMergeThresholdPercentage() throws AttributeNotSetException;
  boolean hasMergeThresholdPercentage();
}
