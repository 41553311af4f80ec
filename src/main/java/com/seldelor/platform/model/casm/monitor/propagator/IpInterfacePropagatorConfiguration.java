/*
 * Propagator configuration that adds an int computer-system propagation setting and an int
 * threshold percentage, each read-only with a has-check.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpInterfacePropagatorConfiguration extends PropagatorConfiguration {

  int getComputerSystemPropagation() throws AttributeNotSetException;
  boolean hasComputerSystemPropagation();

  int getThresholdPercentage() throws AttributeNotSetException;
  boolean hasThresholdPercentage();
}
